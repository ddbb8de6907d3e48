/*
 * Dialog callback that moves input focus to the owner's phone input view only when the dialog
 * reports true and focusEnabled was true.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class FocusOnRefreshCallback implements CommonDialog.RefreshCallback {
    final PaymentInfoActivity owner;
    final Boolean focusEnabled;

    FocusOnRefreshCallback(PaymentInfoActivity activity, Boolean flag) {
        owner = activity;
        focusEnabled = flag;
    }

    @Override
    public void isRefresh(boolean flag) {
        // && short-circuits, so focusEnabled is unboxed only when flag is true.
        if(flag && focusEnabled) {
            owner.phoneInputView.requestFocus();
        };
    }
}
