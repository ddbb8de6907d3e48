/*
 * Click handler that submits the signature; a drawing that is too short keeps the screen open and
 * shows a toast.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class SignPadSubmitListener implements View.OnClickListener {
    final SignPadActivity_ activity;

    SignPadSubmitListener(SignPadActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitSignature();
    }
}
