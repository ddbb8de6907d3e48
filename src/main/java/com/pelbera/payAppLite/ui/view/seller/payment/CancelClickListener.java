/*
 * Click listener that starts a key-in payment on the given activity: each click calls payByKeyin,
 * whichever view was clicked.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    CancelClickListener(final CardPaymentActivity_ paymentActivity) {
        activity = paymentActivity;
    }

    @Override
    public void onClick(final View view) {
        activity.payByKeyin();
    }
}
