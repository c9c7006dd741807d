/*
 * Turns Supersonic offerwall credits into coins for an OfferwallManager. When the offerwall
 * finishes initializing, the listener asks it for any outstanding credits. Each nonzero credit
 * goes to OfferwallManager.rewardSink if one is set; otherwise it is added to the steps stored for
 * the manager's activity. All other events are ignored.
 */
package unnamed;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.OfferwallListener;

final class SupersonicOfferwallListener implements OfferwallListener {
    final OfferwallManager manager;

    SupersonicOfferwallListener(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onOfferwallOpened() {
    }

    @Override
    public final void onOfferwallShowFail(SupersonicError error) {
    }

    @Override
    public final boolean onOfferwallAdCredited(int creditCreditSum, int creditTotal, boolean isTotalCredited) {
        // A credit sum of zero is skipped, so it causes neither a sink call nor a write to the
        // store.
        if (creditCreditSum != 0) {
            if (OfferwallManager.rewardSink != null) {
                OfferwallManager.rewardSink.onReward(creditCreditSum);
            } else {
                StepStore.addSteps(this.manager.activity, creditCreditSum);
            }
        }
        return true;
    }

    @Override
    public final void onGetOfferwallCreditsFail(SupersonicError error) {
    }

    @Override
    public final void onOfferwallClosed() {
    }

    @Override
    public final void onOfferwallInitSuccess() {
        this.manager.supersonic.getOfferwallCredits();
    }

    @Override
    public final void onOfferwallInitFail(SupersonicError error) {
    }
}
