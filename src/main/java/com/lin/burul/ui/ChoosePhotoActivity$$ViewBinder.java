/*
 * Attaches ChoosePhotoActivity to its views. The grid and coin counter are found by id and cast
 * into the activity's fields. The back view is kept in the returned binding, with a click listener
 * that calls back().
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lin.burul.R;

import unnamed.ChoosePhotoActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

public class ChoosePhotoActivity$$ViewBinder<T extends ChoosePhotoActivity> implements ViewBinder {
  @Override
  public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
    final ChoosePhotoActivity activity = (ChoosePhotoActivity) target;
    ChoosePhotoActivityBinding binding = new ChoosePhotoActivityBinding<>(activity);
    activity.gvPhotosGrid = ViewFinder.castView(finder.find(source, R.id.photo_grid, "field 'gvPhotosGrid'"));
    activity.tvCoinsCount = ViewFinder.castView(finder.find(source, R.id.coins, "field 'tvCoinsCount'"));
    binding.backView = finder.find(source, R.id.back, "method 'back'");
    // Debouncing ignores repeat taps until the current one is handled.
    binding.backView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.back();
      }
    });
    return binding;
  }
}
