/*
 * Sends the done button tap on the permission screen to goToLogin(), which starts the login
 * activity.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class PermissionDoneClickListener implements View.OnClickListener {
    final PermissionSetActivity_ p;

    PermissionDoneClickListener(PermissionSetActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.goToLogin();
    }
}
