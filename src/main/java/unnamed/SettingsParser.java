/*
 * Turns settings JSON into SettingsData given a clock; may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parseSettings(Clock clock, JSONObject json) throws JSONException;
}
