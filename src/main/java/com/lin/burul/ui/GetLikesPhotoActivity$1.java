package com.lin.burul.ui;

import unnamed.StepStore;

/**
 * Rewrites the coin text from StepStore. updateCoinsCount runs it on the UI thread.
 */
final class GetLikesPhotoActivity$1 implements Runnable {
    final GetLikesPhotoActivity activity;

    GetLikesPhotoActivity$1(GetLikesPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tvCoinsCount.setText(StepStore.getSteps(activity) + "");
    }
}
