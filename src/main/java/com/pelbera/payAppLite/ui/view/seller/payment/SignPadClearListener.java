/*
 * Click handler that wipes the drawn signature and shows the hint label again through
 * clearSignature.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class SignPadClearListener implements View.OnClickListener {
    final SignPadActivity_ activity;

    SignPadClearListener(SignPadActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.clearSignature();
    }
}
