/*
 * Forwards each tap on the auto-login row to toggleAutoLogin() on the LoginActivity_ it holds.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class AutoLoginClickListener implements View.OnClickListener {
    final LoginActivity_ p;

    AutoLoginClickListener(LoginActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.toggleAutoLogin();
    }
}
