/*
 * Keeps the GetLikesPhotoActivity binder and the activity. A debounced click is forwarded to
 * addFollowers(view), which receives the view so it can read the id and pick the purchase.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GetLikesFirstBuyListener extends DebouncingOnClickListener {
    final GetLikesPhotoActivity$$ViewBinder binder;
    final GetLikesPhotoActivity activity;
    GetLikesFirstBuyListener(GetLikesPhotoActivity$$ViewBinder binder, GetLikesPhotoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.addFollowers(view);
    }
}
