package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import app.config.ApiKeys;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

/**
 * The "카톡센터" button of the limit dialog (a false answer) opens the KakaoTalk channel chat; a
 * failure is shown as a long toast instead of being thrown.
 */
class PaymentCheckListener implements CommonDialog.RefreshCallback {

    final SellerPaymentActivity host;

    PaymentCheckListener(SellerPaymentActivity host) {
        this.host = host;
    }

    @Override
	public void isRefresh(boolean isRefresh) {
        if (!isRefresh) {
            try {
            	com.kakao.plusfriend.PlusFriendService.getInstance().chat(host.context, ApiKeys.primaryKey);
            } catch (com.kakao.util.exception.KakaoException e) {
                Toast.makeText(host.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
