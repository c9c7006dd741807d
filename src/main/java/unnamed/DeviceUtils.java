/*
 * Reads display size, density and rotation from the system resources and window service, the
 * clock, and the active network's type. Every method is static and keeps no state, so each call
 * reads the system again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

public final class DeviceUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int toPixels(int dp) {
        // The product is truncated toward zero: 10 dp at density 2.75 gives 27.5, cast to 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getRotation(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * "wifi", "3g" for a mobile network, or "none".
     */
    public static String getConnectivity(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi, ethernet included, is reported as "3g".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "3g";
    }
}
