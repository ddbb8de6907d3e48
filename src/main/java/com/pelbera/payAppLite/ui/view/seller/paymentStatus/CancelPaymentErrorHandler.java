package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Receives failures of the cancel request; the body is empty.
 */
class CancelPaymentErrorHandler implements RestfulErrorHandler {
    final CancelBankInputListener parent;

    CancelPaymentErrorHandler(CancelBankInputListener parent) {
        this.parent = parent;

    }

    @Override
    public void error(k_2 error) {

    }
};
