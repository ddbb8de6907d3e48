/*
 * Click listener that opens the service-type choice dialog by calling showServiceTypeDialog on the
 * held ChangeInfoActivity_ for each click.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class ChangeInfoServiceTypeListener implements View.OnClickListener {
    final ChangeInfoActivity_ changeInfoActivity;

    ChangeInfoServiceTypeListener(ChangeInfoActivity_ changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.changeInfoActivity.showServiceTypeDialog();
    }
}
