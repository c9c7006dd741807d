/*
 * Keeps the FreeCoinsActivity binder and activity. A debounced click is handed to showOffers
 * together with the clicked view, so one method serves every offer button.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeCoinsTrialpayListener extends DebouncingOnClickListener {
    final FreeCoinsActivity$$ViewBinder binder;
    final FreeCoinsActivity activity;
    FreeCoinsTrialpayListener(FreeCoinsActivity$$ViewBinder binder, FreeCoinsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.showOffers(view);
    }
}
