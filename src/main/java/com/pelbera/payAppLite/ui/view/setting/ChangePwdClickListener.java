/*
 * Click handler that forwards every tap on its view to the held activity's submitNewPassword,
 * without looking at which view was tapped.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangePwdClickListener implements View.OnClickListener {
    final ChangePwdActivity_ activity;

    ChangePwdClickListener(ChangePwdActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.submitNewPassword();
    }
}
