/*
 * Click listener that hands the clicked view to paymentTypeBtn on the held CardPaymentActivity_,
 * so that method receives the actual source view.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class PaymentTypeHoldListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    PaymentTypeHoldListener(CardPaymentActivity_ act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.paymentTypeBtn(view);
    }
}
