/*
 * Binder for PromoteActivity. bind casts the target, creates a PromoteActivityBinding and sets the
 * activity's tvCoinsCount. For each of five views it stores the view on the binding and attaches a
 * debouncing listener that calls one no-argument activity method. The binding goes back to the
 * caller as the Unbinder.
 */
package com.lin.burul.ui;

import android.view.View;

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
    PromoteActivityBinding binding = new PromoteActivityBinding<>(activity);
    // tvCoinsCount is the only field bound here, and loadData writes to it on every onResume, so
    // binding has to finish in onCreate before the first resume.
    activity.tvCoinsCount = ViewFinder.castView(finder.find(source, R.id.coins, "field 'tvCoinsCount'"));
    binding.getLikesView = finder.find(source, R.id.get_likes, "method 'getLikes'");
    binding.getLikesView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getLikes();
      }
    });
    binding.getFollowersView = finder.find(source, R.id.get_followers, "method 'getFollowers'");
    binding.getFollowersView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getFollowers();
      }
    });
    // This layout uses the id free_coins for the free-coins entry, while AddFollowerActivity uses
    // get_free_coins_layout for a method of the same name.
    binding.freeCoinsView = finder.find(source, R.id.free_coins, "method 'getFreeCoins'");
    binding.freeCoinsView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getFreeCoins();
      }
    });
    binding.addAccountView = finder.find(source, R.id.add_account, "method 'addAccount'");
    binding.addAccountView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addAccount();
      }
    });
    binding.backView = finder.find(source, R.id.back, "method 'back'");
    binding.backView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.back();
      }
    });
    return binding;
  }
}
