package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

/**
 * Stand-in for Fyber's currency callback (see README, "Stand-ins").
 */
public interface VirtualCurrencyCallback {
    void onSuccess(VirtualCurrencyResponse response);

    void onError(VirtualCurrencyErrorResponse error);

    void onRequestError(RequestError requestError);
}
