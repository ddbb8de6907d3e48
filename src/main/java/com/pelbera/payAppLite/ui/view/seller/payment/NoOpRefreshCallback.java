/*
 * Dialog callback whose isRefresh ignores the flag, so closing the dialog triggers nothing further
 * on the owner activity.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class NoOpRefreshCallback implements CommonDialog.RefreshCallback {
    final PaymentInfoActivity owner;

    NoOpRefreshCallback(PaymentInfoActivity activity) {
        owner = activity;
    }

    @Override
    public void isRefresh(boolean flag) {
    }
}
