package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Cancel failures are dropped here with no message and no navigation.
 */
class PaymentCancelErrorHandler implements RestfulErrorHandler {
    final CancelConfirmListener presenter;

    PaymentCancelErrorHandler(CancelConfirmListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(k_2 restfulError) {
    }
}
