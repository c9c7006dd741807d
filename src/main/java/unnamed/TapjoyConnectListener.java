/*
 * Follows the Tapjoy connection. On success it installs the currency listener and requests the
 * offer placement. On failure it schedules another connectTapjoy call through
 * OfferwallManager.retryLater.
 */
package unnamed;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

final class TapjoyConnectListener implements TJConnectListener {
    final OfferwallManager manager;

    TapjoyConnectListener(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onConnectSuccess() {
        Tapjoy.setEarnedCurrencyListener(new TapjoyCurrencyListener(this));
        OfferwallManager.requestOfferwallPlacement(this.manager);
    }

    @Override
    public final void onConnectFailure() {
        OfferwallManager.retryLater(this.manager::connectTapjoy);
    }
}
