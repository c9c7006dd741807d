package com.vungle.publisher;

import android.content.Context;

/**
 * Stand-in for the Vungle SDK (see README, "Stand-ins"): it keeps the app id and listeners the app
 * hands it, has an ad only once a test says so, and counts the ads played.
 */
public final class VunglePub {
    private static final VunglePub instance = new VunglePub();
    public String appId;
    public EventListener[] eventListeners = new EventListener[0];
    public boolean adPlayable;
    public int adsPlayed;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void setEventListeners(EventListener... listeners) {
        eventListeners = listeners;
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    public void playAd() {
        adsPlayed++;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
