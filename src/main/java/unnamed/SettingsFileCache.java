/*
 * Keeps the settings JSON as one file in the kit's files directory: readCachedSettings parses it
 * back, writeCachedSettings overwrites it with the expiry added. Both swallow failures, so callers
 * see only null or a silent no-op.
 */
package unnamed;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import org.json.JSONObject;

final class SettingsFileCache implements SettingsCache {
    private final Kit context;

    public SettingsFileCache(Kit context) {
        this.context = context;
    }

    @Override
    public final JSONObject readCachedSettings() {
        FileInputStream fis = null;
        Fabric.getLogger();
        try {
            File settingsFile = new File(new FileStore(context).getFilesDir(), "com.crashlytics.settings.json");
            if (!settingsFile.exists()) {
                Fabric.getLogger();
                // A missing file yields null, just as unreadable or malformed JSON does below.
                return null;
            }
            fis = new FileInputStream(settingsFile);
            String fileContents = CommonUtils.streamToString(fis);
            return new JSONObject(fileContents);
        } catch (Exception e) {
            Fabric.getLogger();
            return null;
        } finally {
            // Runs on every path, including the early return above.
            CommonUtils.closeQuietly(fis);
        }
    }

    @Override
    public final void writeCachedSettings(long expiresAtMillis, JSONObject settings) {
        Fabric.getLogger();
        if (settings != null) {
            FileWriter fileWriter = null;
            try {
                // Puts expires_at into the caller's JSONObject itself, so the object passed in is
                // changed too.
                settings.put("expires_at", expiresAtMillis);
                // FileWriter without append truncates, so each write replaces the previous
                // settings entirely.
                fileWriter = new FileWriter(new File(new FileStore(context).getFilesDir(), "com.crashlytics.settings.json"));
                fileWriter.write(settings.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Fabric.getLogger();
            } finally {
                CommonUtils.closeQuietly(fileWriter);
            }
        }
    }
}
