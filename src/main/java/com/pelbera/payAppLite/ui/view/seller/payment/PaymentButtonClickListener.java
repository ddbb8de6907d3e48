/*
 * Click listener on the card payment screen. It calls onBackRequested, so this button and the back
 * key share one way out.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Back button of the card payment screen (paymentBtn): leaves the payment as the back key does.
 */
class PaymentButtonClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    PaymentButtonClickListener(CardPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackRequested();
    }
}
