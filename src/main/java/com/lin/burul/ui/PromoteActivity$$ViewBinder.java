package com.lin.burul.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lin.burul.R;

import unnamed.PromoteActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

/**
 * Binds the coins view and wires the five menu views to their methods. The returned binding is the
 * Unbinder.
 */
public class PromoteActivity$$ViewBinder<T extends PromoteActivity> implements ViewBinder {
  @Override
  public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
    final PromoteActivity activity = (PromoteActivity) target;
    PromoteActivityBinding finder_ = new PromoteActivityBinding<>(activity);
    activity.tvCoinsCount = (TextView) ViewFinder.castView(finder.find(source, R.id.coins, "field 'tvCoinsCount'"));
    finder_.photoView = finder.find(source, R.id.get_likes, "method 'getLikes'");
    finder_.photoView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getLikes();
      }
    });
    finder_.nameView = finder.find(source, R.id.get_followers, "method 'getFollowers'");
    finder_.nameView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getFollowers();
      }
    });
    finder_.titleView = finder.find(source, R.id.free_coins, "method 'getFreeCoins'");
    finder_.titleView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getFreeCoins();
      }
    });
    finder_.saveButton = finder.find(source, R.id.add_account, "method 'addAccount'");
    finder_.saveButton.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addAccount();
      }
    });
    finder_.cancelButton = finder.find(source, R.id.back, "method 'back'");
    finder_.cancelButton.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.back();
      }
    });
    return finder_;
  }
}
