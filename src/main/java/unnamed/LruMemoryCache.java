package unnamed;

/**
 * Memory cache that drops the least recently used images past its size in bytes.
 */
public final class LruMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache {
    public LruMemoryCache(int maxSize) {
        super(maxSize);
    }
}
