package com.supersonic.adapters.supersonicads;

/**
 * Stand-in for Supersonic's adapter settings (see README, "Stand-ins"): it keeps what the app sets.
 */
public final class SupersonicConfig {
    private static final SupersonicConfig instance = new SupersonicConfig();
    public boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj() {
        return instance;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        this.clientSideCallbacks = clientSideCallbacks;
    }
}
