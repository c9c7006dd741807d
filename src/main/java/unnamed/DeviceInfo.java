package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceInfo {
    /**
     * The advertising id and its tracking flag: null until a caller learns them.
     */
    public static AdInfo adInfo;

    public static final class AdInfo {
        public final String advertisingId;
        public final Boolean adTrackingEnabled;

        public AdInfo(String advertisingId, Boolean adTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.adTrackingEnabled = adTrackingEnabled;
        }
    }

    /**
     * The app's version name, or null when the package can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
