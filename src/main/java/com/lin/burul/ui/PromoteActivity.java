/*
 * Menu screen that shows the coin balance and routes to other screens. onCreate binds the views,
 * and onResume refreshes the balance through loadData. Each click method starts one activity or
 * finishes this one, and getLikes first checks whether the kept account is private.
 */
package com.lin.burul.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lin.burul.R;

import unnamed.Account;
import unnamed.AccountRepository;
import unnamed.PrivateAccountDialog;
import unnamed.StepStore;

/**
 * The menu after confirmation: likes, followers, free coins, another account.
 */
public class PromoteActivity extends BaseActivity {
    @BindView(R.id.coins)
    TextView tvCoinsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, so coins earned or spent on screens opened from
        // here show once the user comes back.
        loadData();
    }

    @Override
    protected final void loadData() {
        tvCoinsCount.setText("" + StepStore.getSteps(this));
    }

    /**
     * Likes are only for a public account; a private one gets the private-account dialog.
     */
    @OnClick(R.id.get_likes)
    void getLikes() {
        Account account = AccountRepository.getInstance(this).getAccount(StepStore.getUsername(this));
        // A null account, meaning the username has no row in Users, goes to ChoosePhotoActivity
        // just like a public one.
        if (account != null && account.isPrivate) {
            // PrivateAccountDialog is handed to runOnUiThread as a Runnable rather than shown
            // directly.
            runOnUiThread(new PrivateAccountDialog(this));
        } else {
            startActivity(new Intent(this, ChoosePhotoActivity.class));
        }
    }

    @OnClick(R.id.get_followers)
    void getFollowers() {
        startActivity(new Intent(this, AddFollowerActivity.class));
    }

    @OnClick(R.id.free_coins)
    void getFreeCoins() {
        startActivity(new Intent(this, FreeCoinsActivity.class));
    }

    @OnClick(R.id.add_account)
    void addAccount() {
        startActivity(new Intent(this, FindAccountActivity.class).putExtra("ADD_ACCOUNT", true));
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }
}
