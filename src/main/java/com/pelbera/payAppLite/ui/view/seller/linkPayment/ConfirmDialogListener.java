/*
 * Callback for the price help dialog in LinkRegModBaseActivity; isRefresh does nothing, so closing
 * the dialog has no further effect.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class ConfirmDialogListener implements CommonDialog.RefreshCallback {
    final LinkRegModBaseActivity activity;
    ConfirmDialogListener(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean isRefresh) {
    }
}
