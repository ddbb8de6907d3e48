/*
 * Passes the tapped view straight to MakePaymentDataActivity_.onClick, so the activity receives
 * the original click source unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class MakePaymentDataTapListener implements View.OnClickListener {
    final MakePaymentDataActivity_ activity;

    MakePaymentDataTapListener(MakePaymentDataActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
