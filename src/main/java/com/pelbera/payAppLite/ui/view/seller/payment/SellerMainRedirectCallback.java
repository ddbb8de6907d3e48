/*
 * When the remote-payment success dialog returns true, clears the cart, refreshes manual goods
 * data and opens SellerMainActivity_; false does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;

import app.goods.PaymentDataSingleton;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

class SellerMainRedirectCallback implements CommonDialog.RefreshCallback {
    final RemotePaymentSuccessHandler handler;

    SellerMainRedirectCallback(RemotePaymentSuccessHandler remoteHandler) {
        handler = remoteHandler;
    }

    @Override
    public void isRefresh(boolean flag) {
        if(flag) {
            handler.owner.owner.cart.reset();
            PaymentDataSingleton.refreshManualGoods();
            Intent intent = new Intent(handler.owner.owner.appContext3, SellerMainActivity_.class);
            // If a SellerMainActivity_ already exists in the task, CLEAR_TOP finishes the
            // activities above it so the payment screens are not left on the back stack; NEW_TASK
            // is set with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            handler.owner.owner.startActivity(intent);
        };
    }
}
