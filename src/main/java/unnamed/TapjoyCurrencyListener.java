/*
 * Routes Tapjoy's earned currency to OfferwallManager.rewardSink when one is set, otherwise into
 * the activity's stored steps. Unlike the Supersonic listener, it also passes on an amount of
 * zero.
 */
package unnamed;

import com.tapjoy.TJEarnedCurrencyListener;

final class TapjoyCurrencyListener implements TJEarnedCurrencyListener {
    final TapjoyConnectListener connectListener;

    TapjoyCurrencyListener(TapjoyConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public final void onEarnedCurrency(String currencyName, int amount) {
        if (OfferwallManager.rewardSink != null) {
            OfferwallManager.rewardSink.onReward(amount);
        } else {
            StepStore.addSteps(this.connectListener.manager.activity, amount);
        }
    }
}
