/*
 * Handles the dialog answer about NFC: true starts the system NFC settings screen from the host
 * activity, and false does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;
import android.provider.Settings;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class NfcSettingsResultListener implements CommonDialog.RefreshCallback {

    final SellerPaymentActivity host;

    NfcSettingsResultListener(SellerPaymentActivity host) {
        this.host = host;
    }

    @Override
	public void isRefresh(boolean isRefresh) {
        if (isRefresh) {
            // 설정화면이동
            host.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        }
    }
}
