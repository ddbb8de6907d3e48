/*
 * Click handler that closes its CommonDialog; initViews attaches it to backView, so tapping that
 * view dismisses the dialog.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    DismissClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
