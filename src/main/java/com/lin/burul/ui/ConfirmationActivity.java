/*
 * Asks the user to confirm the account found for the stored username, showing its name, counts and
 * avatar from the local account repository. Yes opens PromoteActivity and keeps this screen
 * underneath it. No forgets the username and the cached photos, then returns to the account
 * search.
 */
package com.lin.burul.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lin.burul.R;

import unnamed.Account;
import unnamed.AccountRepository;
import unnamed.ImageLoaderHolder;
import unnamed.OfferwallManager;
import unnamed.StepStore;

public class ConfirmationActivity extends BaseActivity {
    private Account account;
    @BindView(R.id.account_name)
    TextView tvName;
    @BindView(R.id.following_count)
    TextView tvFollowingCount;
    @BindView(R.id.followers_count)
    TextView tvFollowersCount;
    @BindView(R.id.post_count)
    TextView tvPostCount;
    @BindView(R.id.account_photo)
    ImageView ivPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        ButterKnife.bind(this);
        // Runs off the main thread; onCreate returns without waiting for it.
        new Thread(() -> OfferwallManager.initialize(ConfirmationActivity.this)).start();
    }

    @Override
    protected final void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from another screen shows the current stored
        // record. If no record exists for the username, the views keep their layout defaults.
        account = AccountRepository.getInstance(this).getAccount(StepStore.getUsername(this));
        if (account != null) {
            tvName.setText(account.username);
            tvPostCount.setText("" + account.posts);
            tvFollowersCount.setText("" + account.followers);
            tvFollowingCount.setText("" + account.following);
            ImageLoaderHolder.getInstance(this).imageLoader.displayImage(account.avatar, ivPhoto);
        }
    }

    @OnClick(R.id.confirmation_no_image_view)
    void confirmationNo() {
        // Cleared first, so the next account's grid does not start with this account's thumbnails.
        ChoosePhotoActivity.clearPhotos();
        SharedPreferences p = getSharedPreferences("preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.remove("username");
        editor.apply();
        p = getSharedPreferences("preferences", MODE_PRIVATE);
        editor = p.edit();
        editor.putBoolean("first_start", false);
        editor.apply();
        startActivity(new Intent(this, FindAccountActivity.class));
        finish();
    }

    @OnClick(R.id.confirmation_yes_image_view)
    void confirmationYes() {
        // finish() is not called here, so Back from PromoteActivity returns to this screen.
        startActivity(new Intent(ConfirmationActivity.this, PromoteActivity.class));
    }
}
