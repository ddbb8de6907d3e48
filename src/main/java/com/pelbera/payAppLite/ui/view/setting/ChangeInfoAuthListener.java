/*
 * Click listener for the confirm action: each click asks the held ChangeInfoActivity_ to check the
 * entered mobile code through verifyMobileAuth.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoAuthListener implements View.OnClickListener {
    final ChangeInfoActivity_ changeInfoActivity;

    ChangeInfoAuthListener(ChangeInfoActivity_ changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.changeInfoActivity.verifyMobileAuth();
    }
}
