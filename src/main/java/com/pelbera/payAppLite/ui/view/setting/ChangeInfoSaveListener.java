/*
 * Click listener that posts the collected member changes by calling saveMemberInfo on the held
 * ChangeInfoActivity_ whenever the view is clicked.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoSaveListener implements View.OnClickListener {
    final ChangeInfoActivity_ changeInfoActivity;

    ChangeInfoSaveListener(ChangeInfoActivity_ changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.changeInfoActivity.saveMemberInfo();
    }
}
