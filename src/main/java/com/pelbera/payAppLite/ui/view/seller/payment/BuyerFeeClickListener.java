/*
 * Click listener on the card payment screen; a click calls selectBuyerFee on the activity and
 * passes no state of its own.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Buyer fee choice: the fee is added to the customer's total.
 */
class BuyerFeeClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    BuyerFeeClickListener(CardPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectBuyerFee();
    }
}
