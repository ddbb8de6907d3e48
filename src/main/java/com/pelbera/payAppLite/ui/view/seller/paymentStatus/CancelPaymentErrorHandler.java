package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the cancel request; the body is empty.
 */
class CancelPaymentErrorHandler implements RestfulErrorHandler {
    final CancelBankInputListener parent;

    CancelPaymentErrorHandler(CancelBankInputListener parent) {
        this.parent = parent;

    }

    @Override
    public void error(RestClientException error) {

    }
};
