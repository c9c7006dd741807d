package com.lin.burul.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.OnClick;

import com.lin.burul.R;

import unnamed.AlertDialogs;
import unnamed.OfferwallManager;
import unnamed.RewardSink;
import unnamed.StepStore;

/**
 * Base of the coin screens. A screen that shows the coins points OfferwallManager.rewardSink at
 * its rewardListener when it starts, and lets go of it when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Adds the rewarded coins to StepStore and refreshes the count shown.
     */
    protected final RewardSink rewardListener = coins -> {
        StepStore.addSteps(this, coins);
        updateCoinsCount();
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed screen lets go of the sink unless a screen started since has taken it; with
        // no sink, rewards go straight to StepStore.
        if (OfferwallManager.rewardSink == rewardListener) {
            OfferwallManager.rewardSink = null;
        }
    }

    protected void loadData() {
    }

    protected void updateCoinsCount() {
    }

    /**
     * Prices in coins: 99, 139, 239, 449 and 899. With a balance of 150, second_buy leaves 11,
     * while third_buy shows the no-coins dialog. An unmatched id leaves sum at 0 and deducts
     * nothing.
     */
    @OnClick
    public void addFollowers(View view) {
        int sum = 0;
        switch (view.getId()) {
            case R.id.first_buy:
                sum = 99;
                break;
            case R.id.second_buy:
                sum = 139;
                break;
            case R.id.third_buy:
                sum = 239;
                break;
            case R.id.fourth_buy:
                sum = 449;
                break;
            case R.id.fifth_buy:
                sum = 899;
                break;
        }
        if (StepStore.getSteps(this) < sum) {
            AlertDialogs.showNoCoins(this);
        } else {
            AlertDialogs.showRedeem(this);
            // Coins are deducted by adding a negative amount, and the display is refreshed
            // afterwards.
            StepStore.addSteps(this, -sum);
            updateCoinsCount();
        }
    }
}
