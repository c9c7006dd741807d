package com.lin.burul.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lin.burul.R;

import unnamed.AddFollowerActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

/**
 * Binds the name and coins views and wires get-free-coins, the five buy views and back. The
 * returned binding is the Unbinder.
 */
public class AddFollowerActivity$$ViewBinder<T extends AddFollowerActivity> implements ViewBinder {
  @Override
  public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
    final AddFollowerActivity activity = (AddFollowerActivity) target;
    AddFollowerActivityBinding finder_ = new AddFollowerActivityBinding<>(activity);
    activity.tvAccountName = (TextView) ViewFinder.castView(finder.find(source, R.id.account_name, "field 'tvAccountName'"));
    activity.tvCoinsCount = (TextView) ViewFinder.castView(finder.find(source, R.id.coins, "field 'tvCoinsCount'"));
    finder_.titleView = finder.find(source, R.id.get_free_coins_layout, "method 'getFreeCoins'");
    finder_.titleView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getFreeCoins();
      }
    });
    finder_.photoView = finder.find(source, R.id.first_buy, "method 'addFollowers'");
    finder_.photoView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    finder_.nameView = finder.find(source, R.id.second_buy, "method 'addFollowers'");
    finder_.nameView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    finder_.emailView = finder.find(source, R.id.third_buy, "method 'addFollowers'");
    finder_.emailView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    finder_.phoneView = finder.find(source, R.id.fourth_buy, "method 'addFollowers'");
    finder_.phoneView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    finder_.saveButton = finder.find(source, R.id.fifth_buy, "method 'addFollowers'");
    finder_.saveButton.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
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
