package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

/**
 * Stand-in for the Tapjoy SDK (see README, "Stand-ins"): it keeps the key, flags and listeners
 * the app hands it and reports nothing by itself.
 */
public final class Tapjoy {
    public static String sdkKey;
    public static Hashtable<String, Object> connectFlags;
    public static TJConnectListener connectListener;
    public static TJEarnedCurrencyListener earnedCurrencyListener;

    public static void connect(Context context, String key, Hashtable<String, Object> flags, TJConnectListener listener) {
        sdkKey = key;
        connectFlags = flags;
        connectListener = listener;
    }

    public static void setDebugEnabled(boolean enabled) {
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
