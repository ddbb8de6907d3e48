/*
 * Reaches the activity's context through the owning CancelRequestSendListener and shows a short
 * toast with it. Nothing is retried and no screen state changes after the failure.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Handles a transport-level failure of the cancel request with one fixed message, whatever the
 * error holds.
 */
class CancelRequestSendErrorHandler implements RestfulErrorHandler {
    final CancelRequestSendListener owner;

    CancelRequestSendErrorHandler(CancelRequestSendListener owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
        // The error object is not inspected, so every failure shows the same text.
        Toast.makeText(owner.activity.context, "요청취소를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
