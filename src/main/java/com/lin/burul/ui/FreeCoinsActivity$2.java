package com.lin.burul.ui;

import com.tapjoy.TJGetCurrencyBalanceListener;

/**
 * Tapjoy balance callback. Both responses are ignored, so the count shown comes only from
 * StepStore.
 */
final class FreeCoinsActivity$2 implements TJGetCurrencyBalanceListener {
    final FreeCoinsActivity activity;

    FreeCoinsActivity$2(FreeCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetCurrencyBalanceResponse(String currencyName, int balance) {
    }

    @Override
    public final void onGetCurrencyBalanceResponseFailure(String error) {
    }
}
