/*
 * Reports a failed cancel call started by CancelBankInputListener with a short fixed toast. The
 * exception is not inspected, and the payment is not reloaded.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the cancel request and shows a message.
 */
class CancelPaymentErrorHandler implements RestfulErrorHandler {
    final CancelBankInputListener parent;

    CancelPaymentErrorHandler(CancelBankInputListener parent) {
        this.parent = parent;

    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(parent.controller.context, "결제 취소를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
};
