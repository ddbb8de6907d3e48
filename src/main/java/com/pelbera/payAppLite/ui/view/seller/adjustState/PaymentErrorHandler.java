/*
 * Receives failures from the payment page request for a PaymentController; its error method does
 * nothing, so the list keeps its current state.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class PaymentErrorHandler implements RestfulErrorHandler {

    final PaymentController controller;

    PaymentErrorHandler(PaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
