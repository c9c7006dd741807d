package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * The identifiers of the app, its install and the device that the settings service is told.
 */
public class IdManager {
    public final String appId;
    private final Context context;
    private final String developerToken;

    public IdManager(Context context, String appId, String developerToken) {
        this.context = context;
        this.appId = appId;
        this.developerToken = developerToken;
    }

    public String getInstallerPackageName() {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static String getModelName() {
        return sanitize(Build.MANUFACTURER) + "/" + sanitize(Build.MODEL);
    }

    /**
     * Keeps letters, digits, dots, dashes and underscores; null gives "".
     */
    public static String sanitize(String value) {
        return value == null ? "" : value.replaceAll("[^A-Za-z0-9._-]", "");
    }

    /**
     * A random identifier made on the first call and kept for the install.
     */
    public synchronized String getInstallIdentifier() {
        SharedPreferences prefs = context.getSharedPreferences("com.crashlytics.prefs", Context.MODE_PRIVATE);
        String id = prefs.getString("crashlytics.installation.id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("crashlytics.installation.id", id).commit();
        }
        return id;
    }

    public String getPackageIdentifier() {
        return context.getPackageName();
    }

    public String getDeveloperToken() {
        return developerToken;
    }
}
