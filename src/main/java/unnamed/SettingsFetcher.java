/*
 * Retrieves settings JSON for a request; the controller treats null as nothing obtained.
 */
package unnamed;

import org.json.JSONObject;

public interface SettingsFetcher {
    JSONObject fetchSettings(SettingsRequest settingsRequest);
}
