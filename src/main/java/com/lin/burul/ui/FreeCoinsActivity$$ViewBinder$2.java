package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for offer_supersonic. showOffers picks the provider from the clicked view's id.
 */
final class FreeCoinsActivity$$ViewBinder$2 extends DebouncingOnClickListener {
    final FreeCoinsActivity$$ViewBinder binder;
    final FreeCoinsActivity activity;
    FreeCoinsActivity$$ViewBinder$2(FreeCoinsActivity$$ViewBinder binder, FreeCoinsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.showOffers(view);
    }
}
