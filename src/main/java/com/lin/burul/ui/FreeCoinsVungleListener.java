/*
 * Debounced click listener that holds the FreeCoinsActivity binder and activity, and routes each
 * accepted click and its view to FreeCoinsActivity.showOffers.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeCoinsVungleListener extends DebouncingOnClickListener {
    final FreeCoinsActivity$$ViewBinder binder;
    final FreeCoinsActivity activity;
    FreeCoinsVungleListener(FreeCoinsActivity$$ViewBinder binder, FreeCoinsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.showOffers(view);
    }
}
