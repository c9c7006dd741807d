package unnamed;

import com.tapjoy.TJEarnedCurrencyListener;

final class OfferwallManager$3$1 implements TJEarnedCurrencyListener {
    final OfferwallManager$3 connectListener;

    OfferwallManager$3$1(OfferwallManager$3 connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public final void onEarnedCurrency(String currencyName, int amount) {
        if (OfferwallManager.rewardSink != null) {
            int source = RewardSource.TAPJOY;
            OfferwallManager.rewardSink.onReward(amount);
        } else {
            StepStore.addSteps(this.connectListener.manager.activity, amount);
        }
    }
}
