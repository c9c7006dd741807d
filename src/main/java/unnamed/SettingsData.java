package unnamed;

import org.json.JSONObject;

/**
 * Settings as the service sent them, and when they expire.
 */
public final class SettingsData {
    public final JSONObject json;
    public final long expiresAtMillis;

    public SettingsData(JSONObject json, long expiresAtMillis) {
        this.json = json;
        this.expiresAtMillis = expiresAtMillis;
    }
}
