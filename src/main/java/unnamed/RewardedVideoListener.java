/*
 * Callbacks for rewarded video: init success with parsed campaign credits or init failure, open,
 * credit, show failure, close, no more offers, and generic events.
 */
package unnamed;

public interface RewardedVideoListener {
    void onRVInitSuccess(CampaignCredits campaignCredits);

    void onRVInitFail(String error);

    void onRVAdOpened();

    void onRVAdCredited(int credits);

    void onRVShowFail(String error);

    void onRVAdClosed();

    void onRVNoMoreOffers();

    void onRVGeneric(String name, String value);
}
