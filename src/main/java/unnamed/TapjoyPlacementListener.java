/*
 * Keeps a Tapjoy offer placement requested for the manager. A failed request, or a successful one
 * without content, is repeated later through OfferwallManager.retryLater. A dismissed placement is
 * requested again at once, so the next tap has fresh content. Other placement events are ignored.
 */
package unnamed;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

final class TapjoyPlacementListener implements TJPlacementListener {
    final OfferwallManager manager;

    TapjoyPlacementListener(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onRequestSuccess(TJPlacement placement) {
        // A successful request alone does not mean there is an offer to show; when there is no
        // content, the request is retried after the delay rather than at once.
        if (!placement.isContentAvailable()) {
            OfferwallManager.retryLater(() -> OfferwallManager.requestOfferwallPlacement(this.manager));
        }
    }

    @Override
    public final void onContentReady(TJPlacement placement) {
    }

    @Override
    public final void onContentShow(TJPlacement placement) {
    }

    @Override
    public final void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
    }

    @Override
    public final void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
    }

    @Override
    public final void onRequestFailure(TJPlacement placement, TJError error) {
        OfferwallManager.retryLater(() -> OfferwallManager.requestOfferwallPlacement(this.manager));
    }

    @Override
    public final void onContentDismiss(TJPlacement placement) {
        // The request runs immediately, not through retryLater, because dismissal means the shown
        // content is used up.
        OfferwallManager.requestOfferwallPlacement(this.manager);
    }
}
