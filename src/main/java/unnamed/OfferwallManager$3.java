package unnamed;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

final class OfferwallManager$3 implements TJConnectListener {
    final OfferwallManager manager;

    OfferwallManager$3(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onConnectSuccess() {
        Tapjoy.setEarnedCurrencyListener(new OfferwallManager$3$1(this));
        OfferwallManager.requestOfferwallPlacement(this.manager);
    }

    @Override
    public final void onConnectFailure() {
        OfferwallManager.retryLater(this.manager::connectTapjoy);
    }
}
