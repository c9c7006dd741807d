package com.fyber;

import android.app.Activity;

/**
 * Stand-in for the Fyber SDK's start (see README, "Stand-ins"): it keeps the ids the app hands it
 * and reports nothing by itself.
 */
public final class Fyber {
    public static Fyber started;
    public final String appId;
    public String securityToken;
    public String userId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void start() {
        started = this;
    }
}
