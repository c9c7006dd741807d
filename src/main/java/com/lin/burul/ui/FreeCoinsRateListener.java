/*
 * Holds the FreeCoinsActivity binder and the activity. It passes each debounced click on to
 * FreeCoinsActivity.rate(), and the clicked view is not sent with it.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeCoinsRateListener extends DebouncingOnClickListener {
    final FreeCoinsActivity$$ViewBinder binder;
    final FreeCoinsActivity activity;
    FreeCoinsRateListener(FreeCoinsActivity$$ViewBinder binder, FreeCoinsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.rate();
    }
}
