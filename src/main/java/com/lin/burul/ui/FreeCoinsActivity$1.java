package com.lin.burul.ui;

import unnamed.StepStore;

/**
 * Rewrites the coin text from StepStore. updateCoinsCount runs it on the UI thread.
 */
final class FreeCoinsActivity$1 implements Runnable {
    final FreeCoinsActivity activity;

    FreeCoinsActivity$1(FreeCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tvCoinsCount.setText(StepStore.getSteps(activity) + "");
    }
}
