/*
 * Holds a PaymentDetailActivity_ reference and, on every click, asks it to show the payment cancel
 * dialog through showCancelDialog.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PaymentDetailActivity_ activity;
    CancelClickListener(PaymentDetailActivity_ activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.showCancelDialog();
    }
}
