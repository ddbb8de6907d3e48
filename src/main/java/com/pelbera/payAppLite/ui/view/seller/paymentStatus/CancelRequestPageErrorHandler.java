package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/*actionService, pagingPaymentCancelReq 호출에 대한 callback */
class CancelRequestPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    CancelRequestPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(k_2 error) {

    }
};
