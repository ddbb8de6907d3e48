/*
 * Error callback for external payment requests that does nothing: a failed request leaves the
 * screen unchanged, shows no message, and the exception is dropped.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ExternalPaymentErrorIgnoreHandler implements RestfulErrorHandler {
    final PaymentCompleteActivity presenter;

    ExternalPaymentErrorIgnoreHandler(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void error(RestClientException restfulError) {
    }
}
