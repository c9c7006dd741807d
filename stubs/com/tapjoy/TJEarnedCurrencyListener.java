package com.tapjoy;

/**
 * Stand-in for Tapjoy's earned-currency callback (see README, "Stand-ins").
 */
public interface TJEarnedCurrencyListener {
    void onEarnedCurrency(String currencyName, int amount);
}
