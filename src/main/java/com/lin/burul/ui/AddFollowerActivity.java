/*
 * Shows the name of the account kept under StepStore's username, plus the StepStore coin count,
 * and opens FreeCoinsActivity or closes. The spending logic and the reward sink come from
 * BaseActivity.
 */
package com.lin.burul.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lin.burul.R;

import unnamed.AccountRepository;
import unnamed.OfferwallManager;
import unnamed.StepStore;

/**
 * Screen for spending coins on followers for the kept account, at the same prices as likes.
 */
public class AddFollowerActivity extends BaseActivity {
    @BindView(R.id.account_name)
    TextView tvAccountName;
    @BindView(R.id.coins)
    TextView tvCoinsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follower);
        ButterKnife.bind(this);
        // The name is read once, when the screen is made, and is not refreshed afterwards.
        tvAccountName.setText(AccountRepository.getInstance(this).getAccount(StepStore.getUsername(this)).username);
        updateCoinsCount();
    }

    @Override
    protected final void updateCoinsCount() {
        // Routing through runOnUiThread lets rewardListener call this from any thread, since only
        // the UI thread may touch the label.
        runOnUiThread(() -> tvCoinsCount.setText(StepStore.getSteps(this) + ""));
    }

    @OnClick(R.id.get_free_coins_layout)
    void getFreeCoins() {
        startActivity(new Intent(this, FreeCoinsActivity.class));
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Taken on each start so that coins rewarded while this screen is in front update its
        // count. BaseActivity.onDestroy gives the sink back.
        OfferwallManager.rewardSink = rewardListener;
    }
}
