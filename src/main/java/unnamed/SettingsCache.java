package unnamed;

import org.json.JSONObject;

/**
 * Where fetched settings are kept with their expiry. Reading gives null when nothing is kept.
 */
public interface SettingsCache {
    JSONObject readCachedSettings();

    void writeCachedSettings(long expiresAtMillis, JSONObject settings);
}
