/*
 * Forwards every click to the card payment activity's selectStoreFee; the clicked view is not
 * passed on, so one instance can serve any view.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Store fee choice: the store pays the card fee.
 */
class StoreFeeClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    StoreFeeClickListener(CardPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectStoreFee();
    }
}
