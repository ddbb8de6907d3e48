/*
 * Dialog callback for leaving the signature screen. On a true flag, it resets the shared payment
 * data, refreshes manual goods and starts SellerMainActivity_ with two intent flags; a false flag
 * does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;

import app.goods.PaymentDataSingleton;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

class SignPadExitListener implements CommonDialog.RefreshCallback {
    final SignPadActivity activity;

    SignPadExitListener(SignPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean isRefresh) {
        if (isRefresh) {
            // The reset happens before navigation, so the state is cleared whatever the main
            // screen does on start.
            this.activity.controller.reset();
            PaymentDataSingleton.refreshManualGoods();
            Intent intent = new Intent(this.activity.activity, SellerMainActivity_.class);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            this.activity.startActivity(intent);
        }
    }
}
