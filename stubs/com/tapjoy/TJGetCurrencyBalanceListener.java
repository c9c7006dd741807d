package com.tapjoy;

/**
 * Stand-in for Tapjoy's balance callback (see README, "Stand-ins").
 */
public interface TJGetCurrencyBalanceListener {
    void onGetCurrencyBalanceResponse(String currencyName, int balance);

    void onGetCurrencyBalanceResponseFailure(String error);
}
