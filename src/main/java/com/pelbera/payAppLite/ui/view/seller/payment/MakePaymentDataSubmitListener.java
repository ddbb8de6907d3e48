/*
 * Click handler that calls checkout on MakePaymentDataActivity_ and ignores which view was
 * clicked; the listener holds no other state.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class MakePaymentDataSubmitListener implements View.OnClickListener {
    final MakePaymentDataActivity_ activity;

    MakePaymentDataSubmitListener(MakePaymentDataActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkout();
    }
}
