/*
 * Passes the Android id, as a one-element array, to CommonUtils.hashValues and returns what that
 * gives.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's Android id, hashed.
 */
public final class DeviceIdResolver {
    public static String resolve(Context context) {
        return CommonUtils.hashValues(new String[]{Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)});
    }
}
