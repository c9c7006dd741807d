/*
 * Supplies settings, either by default or under an explicit cache policy.
 */
package unnamed;

public interface SettingsSource {
    SettingsData getSettings();

    SettingsData getSettingsWithPolicy(CachePolicy cachePolicy);
}
