/*
 * Runnable that sets the GetLikesPhotoActivity coin label to StepStore's current count as text;
 * because it touches a view, it has to run on the UI thread.
 */
package com.lin.burul.ui;

import unnamed.StepStore;

final class GetLikesCountUpdater implements Runnable {
    final GetLikesPhotoActivity activity;

    GetLikesCountUpdater(GetLikesPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tvCoinsCount.setText(StepStore.getSteps(activity) + "");
    }
}
