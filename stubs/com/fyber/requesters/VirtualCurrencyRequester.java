package com.fyber.requesters;

import android.content.Context;

/**
 * Stand-in for Fyber's virtual currency request (see README, "Stand-ins"): it keeps the callback of the
 * last request and answers nothing by itself.
 */
public final class VirtualCurrencyRequester {
    public static VirtualCurrencyCallback lastCallback;
    private final VirtualCurrencyCallback callback;

    private VirtualCurrencyRequester(VirtualCurrencyCallback callback) {
        this.callback = callback;
    }

    public static VirtualCurrencyRequester create(VirtualCurrencyCallback callback) {
        return new VirtualCurrencyRequester(callback);
    }

    public void request(Context context) {
        lastCallback = callback;
    }
}
