/*
 * Click listener that forwards a click to submitPayment on the held CardPaymentActivity_, without
 * passing the clicked view.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CardPaymentSubmitClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    CardPaymentSubmitClickListener(CardPaymentActivity_ act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.submitPayment();
    }
}
