package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Error handler that deliberately does nothing. Failures passed to it are dropped without any
 * message.
 */
class ExternalPaymentErrorIgnoreHandler implements RestfulErrorHandler {
    final PaymentCompleteActivity presenter;

    ExternalPaymentErrorIgnoreHandler(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void error(k_2 restfulError) {
    }
}
