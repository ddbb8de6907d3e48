/*
 * Click listener that closes the change-info screen by calling closeActivity on the held
 * ChangeInfoActivity_, which calls finish.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoBackListener implements View.OnClickListener {
    final ChangeInfoActivity_ changeInfoActivity;

    ChangeInfoBackListener(ChangeInfoActivity_ changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.changeInfoActivity.closeActivity();
    }
}
