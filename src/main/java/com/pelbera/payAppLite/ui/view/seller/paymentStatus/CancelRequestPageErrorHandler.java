package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/*actionService, pagingPaymentCancelReq 호출에 대한 callback */
class CancelRequestPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    CancelRequestPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException error) {

    }
};
