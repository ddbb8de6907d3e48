/*
 * Reports a failed cancel-completion call on the detail screen with the same fixed toast as the
 * other cancel error handlers. The exception is ignored, and nothing is reloaded.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the cancel completion and shows a message.
 */
class PaymentCancelCompleteErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity controller;

    PaymentCancelCompleteErrorHandler(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(controller.context, "결제 취소를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }

}
