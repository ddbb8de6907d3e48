/*
 * Receives payment-info request errors and does nothing with them, so a failure leaves the screen
 * unchanged and shows no message.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class PaymentInfoIgnoreErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity activity;

    PaymentInfoIgnoreErrorHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException error) {
    }
}
