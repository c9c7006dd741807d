/*
 * Holds the GetLikesPhotoActivity view binder and the activity. It forwards each debounced click
 * to GetLikesPhotoActivity.back(), and quick repeat clicks are dropped by ButterKnife's base
 * class.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GetLikesBackListener extends DebouncingOnClickListener {
    final GetLikesPhotoActivity$$ViewBinder binder;
    final GetLikesPhotoActivity activity;
    GetLikesBackListener(GetLikesPhotoActivity$$ViewBinder binder, GetLikesPhotoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.back();
    }
}
