/*
 * Click listener that forwards any click on its view to closePayment on the CardPaymentActivity_
 * instance it was given.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CardPaymentCloseClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    CardPaymentCloseClickListener(CardPaymentActivity_ act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.closePayment();
    }
}
