package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/*paymentService, pagingPayment 호출에 대한 callback */
class PaymentPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    PaymentPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(k_2 error) {

    }
};
