/*
 * Forwards a click into PaymentDetailActivity_.onReceiptClick; in that activity it is attached to
 * the button bound from closeBtn.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class ReceiptClickListener implements View.OnClickListener {
    final PaymentDetailActivity_ activity;

    ReceiptClickListener(PaymentDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onReceiptClick();
    }
}
