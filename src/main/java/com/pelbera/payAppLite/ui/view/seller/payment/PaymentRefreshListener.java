/*
 * Implements the dialog's refresh callback with an empty body, so neither a true nor a false value
 * passed to isRefresh changes any state.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

/**
 * Closing callback of the maximum-amount notice: the dialog only informs, so the cart is left as
 * it is for the user to change.
 */
class PaymentRefreshListener implements CommonDialog.RefreshCallback {
    final PaymentTabActivity activity;

    PaymentRefreshListener(PaymentTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean isRefresh) {
    }
}
