package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the cancel; the body is empty.
 */
class PaymentCancelErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity controller;

    PaymentCancelErrorHandler(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException error) {

    }
};
