package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The expiry is "expires_at" when the JSON holds it, as a cached file does; else now plus the
 * settings' own "cache_duration" in seconds (an hour when they give none).
 */
public final class JsonSettingsParser implements SettingsParser {
    @Override
    public SettingsData parseSettings(Clock clock, JSONObject json) throws JSONException {
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at")
                : clock.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        return new SettingsData(json, expiresAt);
    }
}
