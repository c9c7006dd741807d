/*
 * Callbacks for the offer wall: credit awards, credit-fetch failure, init and show outcomes,
 * close, and generic name-value events.
 */
package unnamed;

public interface OfferWallListener {
    boolean onOWAdCredited(int creditCount, int totalCreditCount, boolean last);

    void onGetOWCreditsFailed(String error);

    void onOfferwallInitSuccess();

    void onOfferwallInitFail(String error);

    void onOWShowSuccess();

    void onOWShowFail(String error);

    void onOWAdClosed();

    void onOWGeneric(String name, String value);
}
