/*
 * Static helpers for reading a whole stream as UTF-8 text, closing without throwing, hashing
 * joined strings with SHA-1, and reading this package's version code and last update time from
 * PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CommonUtils {
    public static String streamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads in 8 KB chunks until read returns -1, and leaves the stream open for the caller to
        // close.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A null argument is ignored and any IOException from close is swallowed.
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The SHA-1 of the non-null values joined, in hex; null when none is given.
     */
    public static String hashValues(String[] values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            // Nulls are skipped and no separator is added, so {"ab", null, "c"} and {"a", "bc"}
            // both join to "abc" and hash alike.
            if (value != null) {
                joined.append(value);
            }
        }
        // An empty array, or one holding only nulls or empty strings, joins to nothing and returns
        // null.
        if (joined.length() == 0) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros, so the 20 digest bytes always make 40 hex characters,
                // and byte 0x0a becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Identifies this build of the app: its version code and when it was installed or updated.
     */
    public static String getBuildId(Context context) {
        PackageInfo info = packageInfo(context);
        // Because lastUpdateTime is included, the id changes on reinstall even when the version
        // code stays the same: versionCode 42 updated at millis 1000 gives "42-1000".
        return info == null ? null : info.versionCode + "-" + info.lastUpdateTime;
    }

    public static String getBuildVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : Integer.toString(info.versionCode);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
