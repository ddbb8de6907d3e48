/*
 * Click listener that forwards a click to showCardInfo on the held CardPaymentActivity_, ignoring
 * which view was clicked.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CardPaymentInfoClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    CardPaymentInfoClickListener(CardPaymentActivity_ act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.showCardInfo();
    }
}
