/*
 * Butter Knife style binder for AddFollowerActivity. bind casts the target and creates the binding
 * that keeps every wired view, then fills the activity's two text fields from the source. It then
 * puts a debouncing click listener on seven views, each calling back into the activity:
 * getFreeCoins, addFollowers with the clicked view, or back. The binding goes back to the caller
 * as the Unbinder.
 */
package com.lin.burul.ui;

import android.view.View;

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
    // The binding is made before any lookup so each found view can be stored on it as soon as it
    // is wired.
    AddFollowerActivityBinding binding = new AddFollowerActivityBinding<>(activity);
    activity.tvAccountName = ViewFinder.castView(finder.find(source, R.id.account_name, "field 'tvAccountName'"));
    activity.tvCoinsCount = ViewFinder.castView(finder.find(source, R.id.coins, "field 'tvCoinsCount'"));
    binding.getFreeCoinsView = finder.find(source, R.id.get_free_coins_layout, "method 'getFreeCoins'");
    // Butter Knife's debouncing listener drops further clicks until the first one has run, so a
    // quick double tap does not open FreeCoinsActivity twice.
    binding.getFreeCoinsView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.getFreeCoins();
      }
    });
    // All five buy views go to the same addFollowers and pass the clicked view on, so BaseActivity
    // can tell first_buy (99 coins) from fifth_buy (899) by its id.
    binding.firstBuyView = finder.find(source, R.id.first_buy, "method 'addFollowers'");
    binding.firstBuyView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    binding.secondBuyView = finder.find(source, R.id.second_buy, "method 'addFollowers'");
    binding.secondBuyView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    binding.thirdBuyView = finder.find(source, R.id.third_buy, "method 'addFollowers'");
    binding.thirdBuyView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    binding.fourthBuyView = finder.find(source, R.id.fourth_buy, "method 'addFollowers'");
    binding.fourthBuyView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    binding.fifthBuyView = finder.find(source, R.id.fifth_buy, "method 'addFollowers'");
    binding.fifthBuyView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.addFollowers(view);
      }
    });
    binding.backView = finder.find(source, R.id.back, "method 'back'");
    binding.backView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        activity.back();
      }
    });
    // Returned as an Unbinder, it still holds the views stored above.
    return binding;
  }
}
