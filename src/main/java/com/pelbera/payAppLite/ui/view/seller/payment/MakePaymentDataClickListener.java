/*
 * Forwards each click, together with its source view, to the activity's onClick method; the
 * listener keeps no state beyond the activity reference.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class MakePaymentDataClickListener implements View.OnClickListener {
    final MakePaymentDataActivity_ activity;

    MakePaymentDataClickListener(MakePaymentDataActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
