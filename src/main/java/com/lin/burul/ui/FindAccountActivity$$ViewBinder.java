package com.lin.burul.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lin.burul.R;

import unnamed.FindAccountActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

/**
 * Binds the username field and wires the get-started image to getStarted, passing the tapped
 * view. Debouncing drops taps that arrive before the previous one has been handled.
 */
public class FindAccountActivity$$ViewBinder<T extends FindAccountActivity> implements ViewBinder {
  @Override
  public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
    final FindAccountActivity activity = (FindAccountActivity) target;
    FindAccountActivityBinding binding = new FindAccountActivityBinding<>(activity);
    activity.etUserName = ViewFinder.castView(finder.find(source, R.id.find_account_user_name_edit_text,
        "field 'etUserName'"));
    binding.getStartedView = finder.find(source, R.id.find_account_get_started_image_view, "method 'getStarted'");
    binding.getStartedView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getStarted(view);
      }
    });
    return binding;
  }
}
