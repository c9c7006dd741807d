/*
 * Builds the settings URL through KitRequest, adds each non-null field of the SettingsRequest as a
 * query parameter, and reads the response body as a JSON object.
 */
package unnamed;

import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Fetches the settings with an HTTP GET that carries the request's values. No answer, an error or
 * a status other than 200 gives null.
 */
final class SettingsFetchRequest extends KitRequest implements SettingsFetcher {
    SettingsFetchRequest(Kit kit, String protocolAndHostOverride, String url, RequestFactory requestFactory) {
        super(kit, protocolAndHostOverride, url, requestFactory, RequestKind.PRIMARY);
    }

    @Override
    public JSONObject fetchSettings(SettingsRequest r) {
        HttpURLConnection connection = null;
        try {
            // Keys and values alternate. A null value drops its key, while the int install source
            // is always sent as text, so 3 becomes "3".
            connection = getRequest("device_id", r.deviceId, "model", r.modelName, "os_build_version", r.osBuildVersion,
                    "os_display_version", r.osDisplayVersion, "install_id", r.installIdentifier, "package_name", r.packageName,
                    "developer_token", r.developerToken, "instance", r.instanceIdentifier, "icon_hash", r.iconHash,
                    "app_id", r.appIdentifier, "source", Integer.toString(r.installSource), "build_version", r.buildVersion);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // The whole body is read as a string before parsing; malformed JSON throws and falls
            // to the catch, which gives null.
            return new JSONObject(CommonUtils.streamToString(connection.getInputStream()));
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, the early return on a status other than 200 included.
                connection.disconnect();
            }
        }
    }
}
