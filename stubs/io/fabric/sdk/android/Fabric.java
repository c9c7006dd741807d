package io.fabric.sdk.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import unnamed.Kit;

/**
 * Stand-in for Fabric's kit loader (see README, "Stand-ins"): it hands each kit the context and
 * answers whether the app runs debuggable. It sends nothing anywhere.
 */
public final class Fabric {
    private static Context context;

    public static void with(Context context, Kit... kits) {
        Fabric.context = context;
        for (Kit kit : kits) {
            kit.context = context;
        }
    }

    /**
     * The logger lookups whose result the code drops.
     */
    public static void getLogger() {
    }

    /**
     * Whether the app runs debuggable, read from its application info.
     */
    public static boolean isDebuggable() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
