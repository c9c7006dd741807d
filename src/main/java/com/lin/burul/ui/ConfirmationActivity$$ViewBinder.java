/*
 * Attaches ConfirmationActivity to its views. The avatar image and the name, post, follower and
 * following text views are found by id and cast into the activity's fields. The no and yes images
 * get click listeners that call confirmationNo and confirmationYes, and both views are kept in the
 * returned binding so they can be released later.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lin.burul.R;

import unnamed.ConfirmationActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

public class ConfirmationActivity$$ViewBinder<T extends ConfirmationActivity> implements ViewBinder {
  @Override
  public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
    final ConfirmationActivity activity = (ConfirmationActivity) target;
    ConfirmationActivityBinding binding = new ConfirmationActivityBinding<>(activity);
    activity.ivPhoto = ViewFinder.castView(finder.find(source, R.id.account_photo, "field 'ivPhoto'"));
    activity.tvName = ViewFinder.castView(finder.find(source, R.id.account_name, "field 'tvName'"));
    activity.tvPostCount = ViewFinder.castView(finder.find(source, R.id.post_count, "field 'tvPostCount'"));
    activity.tvFollowersCount = ViewFinder.castView(finder.find(source, R.id.followers_count, "field 'tvFollowersCount'"));
    activity.tvFollowingCount = ViewFinder.castView(finder.find(source, R.id.following_count, "field 'tvFollowingCount'"));
    // Each listener calls the activity's method directly. Debouncing drops repeat taps until the
    // current one is handled, so a quick double tap cannot open two screens.
    binding.noView = finder.find(source, R.id.confirmation_no_image_view, "method 'confirmationNo'");
    binding.noView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.confirmationNo();
      }
    });
    binding.yesView = finder.find(source, R.id.confirmation_yes_image_view, "method 'confirmationYes'");
    binding.yesView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.confirmationYes();
      }
    });
    return binding;
  }
}
