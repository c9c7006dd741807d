/*
 * Receives Fyber virtual currency results and credits any nonzero coin delta. The coins go to
 * OfferwallManager.rewardSink when one is set, otherwise they are added as steps through StepStore
 * for the manager's activity. Both kinds of error are ignored.
 */
package unnamed;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;

public final class FyberCurrencyCallback implements VirtualCurrencyCallback {
    final OfferwallManager manager;

    public FyberCurrencyCallback(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onSuccess(VirtualCurrencyResponse response) {
        // The delta is cast to int, dropping any fraction: 12.9 coins gives 12.
        int coinDelta = (int) response.getDeltaOfCoins();
        if (coinDelta != 0) {
            if (OfferwallManager.rewardSink != null) {
                OfferwallManager.rewardSink.onReward(coinDelta);
            } else {
                StepStore.addSteps(this.manager.activity, coinDelta);
            }
        }
    }

    @Override
    public final void onError(VirtualCurrencyErrorResponse error) {
    }

    @Override
    public final void onRequestError(RequestError requestError) {
    }
}
