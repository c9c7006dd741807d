/*
 * Runnable that writes StepStore's current count, as text, into the activity's coin label; it
 * touches a view, so it needs the UI thread.
 */
package com.lin.burul.ui;

import unnamed.StepStore;

final class FreeCoinsCountUpdater implements Runnable {
    final FreeCoinsActivity activity;

    FreeCoinsCountUpdater(FreeCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tvCoinsCount.setText(StepStore.getSteps(activity) + "");
    }
}
