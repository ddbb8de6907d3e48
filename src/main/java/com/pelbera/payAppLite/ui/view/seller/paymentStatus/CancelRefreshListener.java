/*
 * Dialog callback that starts the cancel approval on the detail screen only when the dialog
 * reports true; false does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class CancelRefreshListener implements CommonDialog.RefreshCallback {
    final PaymentDetailActivity controller;

    CancelRefreshListener(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh == true)
            controller.requestCancelApproval();
    }
};
