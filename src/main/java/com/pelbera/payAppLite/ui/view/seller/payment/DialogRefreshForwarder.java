/*
 * Adapts a CommonDialog refresh result to a PaymentInfoActivity.DialogCallback by passing the
 * boolean the dialog reports, unchanged, to onDialogResult.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class DialogRefreshForwarder implements CommonDialog.RefreshCallback {
    final PaymentInfoActivity owner;
    final PaymentInfoActivity.DialogCallback callback;

    DialogRefreshForwarder(PaymentInfoActivity activity, PaymentInfoActivity.DialogCallback action) {
        owner = activity;
        callback = action;
    }

    @Override
    public void isRefresh(boolean flag) {
        callback.onDialogResult(flag);
    }
}
