/*
 * Callback handed to the share dialog by showShareDialog; isRefresh ignores its flag, so the
 * dialog's outcome triggers no reload.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LinkPaymentShareCallback implements CommonDialog.RefreshCallback {

    final LinkPaymentActivity activity;
    LinkPaymentShareCallback(LinkPaymentActivity activity) {
        this.activity = activity;
    }

    @Override public void isRefresh(boolean refresh) {



    }
}
