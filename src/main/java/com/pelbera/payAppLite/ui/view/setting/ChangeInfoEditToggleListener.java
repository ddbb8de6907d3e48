/*
 * Click listener that switches the change-info screen between showing and hiding the new-number
 * and code inputs through toggleEditMode.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoEditToggleListener implements View.OnClickListener {
    final ChangeInfoActivity_ changeInfoActivity;

    ChangeInfoEditToggleListener(ChangeInfoActivity_ changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.changeInfoActivity.toggleEditMode();
    }
}
