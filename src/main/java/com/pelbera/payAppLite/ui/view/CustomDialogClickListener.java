/*
 * Passes taps on the logo image to openCustomDialog() on the login activity, which records the tap
 * in a TapCounter.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class CustomDialogClickListener implements View.OnClickListener {
    final LoginActivity_ p;

    CustomDialogClickListener(LoginActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.openCustomDialog();
    }
}
