/*
 * Handles a Fyber offerwall request. An available offer's intent is stored on the manager. When no
 * offer is available or the request fails, startFyber is scheduled again through
 * OfferwallManager.retryLater.
 */
package unnamed;

import android.content.Intent;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;

final class FyberOfferwallCallback implements RequestCallback {
    final OfferwallManager manager;

    FyberOfferwallCallback(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onAdAvailable(Intent intent) {
        this.manager.offerIntent = intent;
    }

    @Override
    public final void onAdNotAvailable(AdFormat adFormat) {
        OfferwallManager.retryLater(this.manager::startFyber);
    }

    @Override
    public final void onRequestError(RequestError requestError) {
        OfferwallManager.retryLater(this.manager::startFyber);
    }
}
