package com.fyber.currency;

/**
 * Stand-in for Fyber's currency answer (see README, "Stand-ins").
 */
public class VirtualCurrencyResponse {
    private final double deltaOfCoins;

    public VirtualCurrencyResponse(double deltaOfCoins) {
        this.deltaOfCoins = deltaOfCoins;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }
}
