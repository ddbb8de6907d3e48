/*
 * Error callback for loading a page of remote requests. It keeps a controller reference, but error
 * returns at once, so a failed load adds no page and shows no message.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * Load errors for remote requests are ignored: the controller is never told.
 */
class RequestPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    RequestPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException err) {

    }
}
