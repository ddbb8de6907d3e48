/*
 * Opens the find ID and password screen by calling openFindIdPw() on the login activity.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class FindIdPwClickListener implements View.OnClickListener {
    final LoginActivity_ p;

    FindIdPwClickListener(LoginActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.openFindIdPw();
    }
}
