/*
 * Debounced click listener that keeps the FreeCoinsActivity binder and activity, and forwards each
 * accepted click, with its view, to showOffers.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeCoinsTapjoyListener extends DebouncingOnClickListener {
    final FreeCoinsActivity$$ViewBinder binder;
    final FreeCoinsActivity activity;
    FreeCoinsTapjoyListener(FreeCoinsActivity$$ViewBinder binder, FreeCoinsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.showOffers(view);
    }
}
