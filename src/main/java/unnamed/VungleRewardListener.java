/*
 * Pays a fixed reward of three for each completed Vungle video view. The reward goes to
 * OfferwallManager.rewardSink if one is set, or else into the steps stored for the manager's
 * activity. Partial views and all other ad events earn nothing.
 */
package unnamed;

import com.vungle.publisher.EventListener;

final class VungleRewardListener implements EventListener {
    final OfferwallManager manager;

    VungleRewardListener(OfferwallManager offerwallManager) {
        this.manager = offerwallManager;
    }

    @Override
    public final void onAdStart() {
    }

    @Override
    public final void onAdEnd(boolean wasSuccessfulView) {
    }

    @Override
    public final void onAdPlayableChanged(boolean isAdPlayable) {
    }

    @Override
    public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        if (isCompletedView) {
            if (OfferwallManager.rewardSink != null) {
                OfferwallManager.rewardSink.onReward(3);
            } else {
                StepStore.addSteps(this.manager.activity, 3);
            }
        }
    }

    @Override
    public final void onAdUnavailable(String reason) {
    }
}
