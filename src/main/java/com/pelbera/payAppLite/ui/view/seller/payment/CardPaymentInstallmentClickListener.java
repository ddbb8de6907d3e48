/*
 * Click listener that forwards a click to selectInstallment on the held CardPaymentActivity_; the
 * clicked view is not passed on.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CardPaymentInstallmentClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    CardPaymentInstallmentClickListener(CardPaymentActivity_ act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.selectInstallment();
    }
}
