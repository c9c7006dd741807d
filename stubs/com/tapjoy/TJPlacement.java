package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for Tapjoy's placement (see README, "Stand-ins"): it has content only once a test says
 * so, and counts the times it was shown.
 */
public class TJPlacement {
    public final String name;
    public final TJPlacementListener listener;
    public boolean contentAvailable;
    public int timesShown;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public void showContent() {
        timesShown++;
    }
}
