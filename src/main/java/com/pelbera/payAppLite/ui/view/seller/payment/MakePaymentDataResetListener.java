/*
 * Click handler that calls resetPresenter on MakePaymentDataActivity_ and ignores which view was
 * clicked; the listener holds no other state.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class MakePaymentDataResetListener implements View.OnClickListener {
    final MakePaymentDataActivity_ activity;

    MakePaymentDataResetListener(MakePaymentDataActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.resetPresenter();
    }
}
