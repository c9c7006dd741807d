package com.fyber.requesters;

import android.content.Intent;

import com.fyber.ads.AdFormat;

/**
 * Stand-in for Fyber's offer request callback (see README, "Stand-ins").
 */
public interface RequestCallback {
    void onAdAvailable(Intent intent);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
