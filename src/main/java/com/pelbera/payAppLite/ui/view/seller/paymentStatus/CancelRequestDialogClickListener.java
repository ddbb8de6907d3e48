/*
 * Forwards a click on the view it is attached to into
 * PaymentDetailActivity_.showRequestCancelDialog, keeping a reference to that activity for as long
 * as the view holds the listener.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class CancelRequestDialogClickListener implements View.OnClickListener {
    final PaymentDetailActivity_ activity;

    CancelRequestDialogClickListener(PaymentDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRequestCancelDialog();
    }
}
