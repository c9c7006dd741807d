package com.supersonic.mediationsdk.utils;

import android.content.Context;
import android.os.Build;

import com.supersonic.mediationsdk.sdk.GeneralProperties;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Supersonic's properties worker (see README, "Stand-ins"): it gathers the device's
 * properties into GeneralProperties.
 */
public final class GeneralPropertiesWorker implements Runnable {
    private final Context context;

    public GeneralPropertiesWorker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Map<String, Object> keys = new HashMap<>();
        keys.put("bundleId", context.getPackageName());
        keys.put("deviceOEM", Build.MANUFACTURER);
        keys.put("deviceModel", Build.MODEL);
        keys.put("osVersion", Build.VERSION.SDK_INT);
        keys.put("language", Locale.getDefault().getLanguage());
        GeneralProperties.getProperties().putKeys(keys);
    }
}
