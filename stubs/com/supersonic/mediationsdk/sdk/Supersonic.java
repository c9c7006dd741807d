package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

/**
 * Stand-in for the Supersonic SDK (see README, "Stand-ins"): it keeps the key, user id and
 * listener the app hands it, has an offer wall only once a test says so, and counts the times it
 * was shown.
 */
public class Supersonic {
    public String appKey;
    public String userId;
    public OfferwallListener offerwallListener;
    public boolean offerwallAvailable;
    public int offerwallsShown;

    public void initOfferwall(Activity activity, String appKey, String userId) {
        this.appKey = appKey;
        this.userId = userId;
    }

    public void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public void showOfferwall() {
        offerwallsShown++;
    }

    public void getOfferwallCredits() {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void release(Activity activity) {
    }
}
