/*
 * Holds the GetLikesPhotoActivity binder and activity it was built with, and forwards each
 * accepted click to that activity.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for get_free_coins_layout. Repeated clicks are debounced, then getFreeCoins opens
 * FreeCoinsActivity.
 */
final class GetLikesFreeCoinsListener extends DebouncingOnClickListener {
    final GetLikesPhotoActivity$$ViewBinder binder;
    final GetLikesPhotoActivity activity;
    GetLikesFreeCoinsListener(GetLikesPhotoActivity$$ViewBinder binder, GetLikesPhotoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is not passed on, because getFreeCoins takes no argument.
        activity.getFreeCoins();
    }
}
