/*
 * On a true dialog answer, clears the current payment data, reloads the manual goods and opens the
 * seller main screen; on false it does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

class SellerMainReturnListener implements CommonDialog.RefreshCallback {

    final SellerPaymentActivity host;

    SellerMainReturnListener(SellerPaymentActivity host) {
        this.host = host;
    }

    @Override
	public void isRefresh(boolean isRefresh) {
        if (isRefresh) {
            // reset runs before refreshManualGoods, so the manual goods are reloaded after the
            // payment data has been cleared.
            host.paymentController.reset();
            host.paymentController.refreshManualGoods();
            Intent intent = new Intent(host.context, SellerMainActivity_.class);
            // With CLEAR_TOP, if the seller main screen is already in the task, the activities
            // above it, this payment screen among them, are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            host.startActivity(intent);
        }
    }
}
