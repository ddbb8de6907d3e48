package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/*paymentService, pagingPayment 호출에 대한 callback */
class PaymentPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    PaymentPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException error) {

    }
};
