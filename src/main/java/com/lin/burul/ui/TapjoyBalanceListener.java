/*
 * Tapjoy balance callback that keeps its FreeCoinsActivity. Both the balance reply and the failure
 * are received with empty bodies, so a balance query changes neither the coins nor the screen.
 */
package com.lin.burul.ui;

import com.tapjoy.TJGetCurrencyBalanceListener;

final class TapjoyBalanceListener implements TJGetCurrencyBalanceListener {
    final FreeCoinsActivity activity;

    TapjoyBalanceListener(FreeCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetCurrencyBalanceResponse(String currencyName, int balance) {
    }

    @Override
    public final void onGetCurrencyBalanceResponseFailure(String error) {
    }
}
