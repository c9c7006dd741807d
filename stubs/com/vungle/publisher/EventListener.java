package com.vungle.publisher;

/**
 * Stand-in for Vungle's ad event callback (see README, "Stand-ins").
 */
public interface EventListener {
    void onAdStart();

    void onAdEnd(boolean wasSuccessfulView);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

    void onAdUnavailable(String reason);
}
