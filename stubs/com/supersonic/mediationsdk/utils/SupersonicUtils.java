package com.supersonic.mediationsdk.utils;

import android.content.Context;

import com.supersonic.mediationsdk.sdk.GeneralProperties;

import org.json.JSONObject;

/**
 * Stand-in for Supersonic's utilities (see README, "Stand-ins"): the saved events addresses, kept
 * in preferences, and the general properties.
 */
public final class SupersonicUtils {
    private static final String PREFERENCES = "supersonic_shared_preferences";

    public static String getDefaultISEventsURL(Context context, String defaultUrl) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("default_is_events_url", defaultUrl);
    }

    public static void saveDefaultISEventsURL(Context context, String url) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("default_is_events_url", url).apply();
    }

    public static String getDefaultRVEventsURL(Context context, String defaultUrl) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("default_rv_events_url", defaultUrl);
    }

    public static void saveDefaultRVEventsURL(Context context, String url) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("default_rv_events_url", url).apply();
    }

    public static JSONObject getGeneralProperties(Context context) {
        new GeneralPropertiesWorker(context).run();
        return GeneralProperties.getProperties().toJSON();
    }
}
