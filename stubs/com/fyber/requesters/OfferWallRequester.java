package com.fyber.requesters;

import android.content.Context;

/**
 * Stand-in for Fyber's offer wall request (see README, "Stand-ins"): it keeps the callback of the
 * last request and answers nothing by itself.
 */
public final class OfferWallRequester {
    public static RequestCallback lastCallback;
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public void request(Context context) {
        lastCallback = callback;
    }
}
