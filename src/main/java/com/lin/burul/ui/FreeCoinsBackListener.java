/*
 * Holds the FreeCoinsActivity view binder and the activity. It sends each debounced click to
 * FreeCoinsActivity.back(), and ButterKnife's base class drops clicks that come right after
 * another.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeCoinsBackListener extends DebouncingOnClickListener {
    final FreeCoinsActivity$$ViewBinder binder;
    final FreeCoinsActivity activity;
    FreeCoinsBackListener(FreeCoinsActivity$$ViewBinder binder, FreeCoinsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.back();
    }
}
