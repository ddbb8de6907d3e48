/*
 * Click listener that calls paymentTypeBtn on the held CardPaymentActivity_ with the view that
 * received the click.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class PaymentTypeTapListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    PaymentTypeTapListener(CardPaymentActivity_ act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.paymentTypeBtn(view);
    }
}
