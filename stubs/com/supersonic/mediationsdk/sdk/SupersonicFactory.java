package com.supersonic.mediationsdk.sdk;

/**
 * Stand-in for Supersonic's factory (see README, "Stand-ins"): one SDK object for the process.
 */
public final class SupersonicFactory {
    private static final Supersonic instance = new Supersonic();

    public static Supersonic getInstance() {
        return instance;
    }
}
