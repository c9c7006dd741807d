package com.tapjoy;

/**
 * Stand-in for Tapjoy's connect callback (see README, "Stand-ins").
 */
public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
