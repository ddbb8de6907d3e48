/*
 * Holds a PaymentDetailActivity_ reference and, on every click, asks it to show the cancel request
 * confirmation through showCancelRequestDialog.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class RequestCancelClickListener implements View.OnClickListener {
    final PaymentDetailActivity_ activity;
    RequestCancelClickListener(PaymentDetailActivity_ activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.showCancelRequestDialog();
    }
}
