package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import app.config.ApiKeys;
import app.reader.error.exception.CardReaderException;
import app.reader.sdk.CardReaderSdk;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

/**
 * Initialises the card reader only on a false answer; an init failure is shown as a long toast
 * instead of being thrown.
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
            	CardReaderSdk.getInstance().initialize(host.context, ApiKeys.primaryKey);
            } catch (CardReaderException e) {
                Toast.makeText(host.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
