/*
 * Callbacks for the interstitial life cycle: init, load and show each report success or failure,
 * plus open, click and close.
 */
package unnamed;

public interface InterstitialListener {
    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(String error);

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFailed(String error);

    void onInterstitialOpen();

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(String error);

    void onInterstitialClick();

    void onInterstitialClose();
}
