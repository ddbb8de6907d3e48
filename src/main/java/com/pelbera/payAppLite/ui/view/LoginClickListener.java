/*
 * Triggers attemptLogin() on the login activity for every tap on the login button.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity_ p;

    LoginClickListener(LoginActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.attemptLogin();
    }
}
