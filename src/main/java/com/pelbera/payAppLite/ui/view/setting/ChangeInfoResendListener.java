/*
 * Click listener that calls resendAuthCode on the held ChangeInfoActivity_, which either sends a
 * new code or shows a wait message, depending on the countdown.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoResendListener implements View.OnClickListener {
    final ChangeInfoActivity_ changeInfoActivity;

    ChangeInfoResendListener(ChangeInfoActivity_ changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.changeInfoActivity.resendAuthCode();
    }
}
