/*
 * Click handler that asks SignPadActivity_ to show its leave-payment confirmation; it does not
 * cancel anything itself.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class SignPadCancelListener implements View.OnClickListener {
    final SignPadActivity_ activity;

    SignPadCancelListener(SignPadActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showCancelConfirm();
    }
}
