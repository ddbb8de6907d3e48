/*
 * Forwards a click into PaymentDetailActivity_.openReceipt; in that activity it is attached to the
 * button bound from cashReciptBtn.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class OpenReceiptClickListener implements View.OnClickListener {
    final PaymentDetailActivity_ activity;

    OpenReceiptClickListener(PaymentDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openReceipt();
    }
}
