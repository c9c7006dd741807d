/*
 * Selects whether a settings load reads the cache and honours expiry.
 */
package unnamed;

public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
