/*
 * Reports a failed cancel call on the detail screen with a fixed short toast. The exception is not
 * inspected, and nothing is reloaded or retried.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the cancel and shows a message.
 */
class PaymentCancelErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity controller;

    PaymentCancelErrorHandler(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(controller.context, "결제 취소를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
};
