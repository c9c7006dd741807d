/*
 * Decides where settings come from: a local cache, a network fetch, or the cache again as a stale
 * fallback. getSettingsWithPolicy tries the cache, then fetches, parses, caches and records the
 * build's instance identifier, and finally rereads the cache ignoring expiry; loadFromCache
 * applies the policy to one cached read. The instance identifier, a hash of the build id kept in
 * preferences, ties cached settings to the build that wrote them.
 */
package unnamed;

import android.content.SharedPreferences;

import io.fabric.sdk.android.Fabric;

import org.json.JSONObject;

final class SettingsController implements SettingsSource {
    private final Kit context;
    private final SettingsRequest settingsRequest;
    private final Clock clock;
    private final SettingsParser settingsParser;
    private final SettingsCache cache;
    private final SettingsFetcher settingsFetcher;
    private final PreferenceStore preferenceStore;

    public SettingsController(Kit context, SettingsRequest settingsRequest, Clock clock, SettingsParser settingsParser, SettingsCache cache, SettingsFetcher settingsFetcher) {
        this.context = context;
        this.settingsRequest = settingsRequest;
        this.clock = clock;
        this.settingsParser = settingsParser;
        this.cache = cache;
        this.settingsFetcher = settingsFetcher;
        preferenceStore = new SharedPreferenceStore(this.context);
    }

    @Override
    public final SettingsData getSettings() {
        return getSettingsWithPolicy(CachePolicy.USE_CACHE);
    }

    @Override
    public final SettingsData getSettingsWithPolicy(CachePolicy cachePolicy) {
        // Stays null until a load succeeds; the catch returns whatever was reached, so an
        // exception after parsing still yields the fetched settings.
        SettingsData parsedSettings = null;
        try {
            // The cache is only consulted when the stored instance identifier still matches
            if (!Fabric.isDebuggable() && preferenceStore.get().getString("existing_instance_identifier", "").equals(getInstanceIdentifier())) {
                // Debuggable builds never take this branch, so every call goes to the network
                // first.
                parsedSettings = loadFromCache(cachePolicy);
            }
            if (parsedSettings != null) {
                return parsedSettings;
            }
            // Reached on a cache miss, an expired entry, a changed identifier or
            // SKIP_CACHE_LOOKUP.
            JSONObject fetchedSettings = settingsFetcher.fetchSettings(settingsRequest);
            if (fetchedSettings != null) {
                parsedSettings = settingsParser.parseSettings(clock, fetchedSettings);
                // The parser's expiry is stored with the JSON so later cache reads can judge
                // staleness.
                cache.writeCachedSettings(parsedSettings.expiresAtMillis, fetchedSettings);
                logSettings(fetchedSettings, "Loaded settings: ");
                // Recording the identifier only after a successful fetch lets the next call trust
                // the cache just written.
                String instanceIdentifier = getInstanceIdentifier();
                SharedPreferences.Editor prefsEditor = preferenceStore.edit();
                prefsEditor.putString("existing_instance_identifier", instanceIdentifier);
                preferenceStore.save(prefsEditor);
            }
            if (parsedSettings != null) {
                return parsedSettings;
            }
            // The fetch produced nothing, so stale cached settings beat none; this runs even when
            // the caller passed SKIP_CACHE_LOOKUP.
            return loadFromCache(CachePolicy.IGNORE_CACHE_EXPIRATION);
        } catch (Exception e) {
            Fabric.getLogger();
            return parsedSettings;
        }
    }

    private SettingsData loadFromCache(CachePolicy cachePolicy) {
        SettingsData cachedSettings = null;
        try {
            if (!CachePolicy.SKIP_CACHE_LOOKUP.equals(cachePolicy)) {
                JSONObject cachedJson = cache.readCachedSettings();
                if (cachedJson != null) {
                    SettingsData loadedSettings = settingsParser.parseSettings(clock, cachedJson);
                    logSettings(cachedJson, "Loaded cached settings: ");
                    long currentTimeMillis = clock.currentTimeMillis();
                    // Example: expiry 1000, now 1500: USE_CACHE returns null,
                    // IGNORE_CACHE_EXPIRATION returns the settings. Expiry equal to now still
                    // counts as valid.
                    if (!CachePolicy.IGNORE_CACHE_EXPIRATION.equals(cachePolicy)
                            && loadedSettings.expiresAtMillis < currentTimeMillis) {
                        Fabric.getLogger();
                    } else {
                        cachedSettings = loadedSettings;
                        Fabric.getLogger();
                    }
                } else {
                    Fabric.getLogger();
                }
            }
        } catch (Exception e) {
            Fabric.getLogger();
        }
        return cachedSettings;
    }

    private static void logSettings(JSONObject json, String message) {
        Fabric.getLogger();
        new StringBuilder().append(message).append(json.toString());
    }

    private String getInstanceIdentifier() {
        // Changes whenever the build id changes, which makes the cache check in
        // getSettingsWithPolicy fail.
        return CommonUtils.hashValues(new String[]{CommonUtils.getBuildId(context.context)});
    }
}
