/*
 * Calls openJoin() on the login activity when tapped, which opens the sign-up web page.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class JoinClickListener implements View.OnClickListener {
    final LoginActivity_ p;

    JoinClickListener(LoginActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.openJoin();
    }
}
