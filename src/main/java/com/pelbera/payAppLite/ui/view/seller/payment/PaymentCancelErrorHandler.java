/*
 * Error callback for a payment cancel request that reaches the screen's context through the
 * CancelConfirmListener's owner; the exception details are not shown to the user.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * A failed cancel shows a message and stays on the screen.
 */
class PaymentCancelErrorHandler implements RestfulErrorHandler {
    final CancelConfirmListener presenter;

    PaymentCancelErrorHandler(CancelConfirmListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(RestClientException restfulError) {
        Toast.makeText(presenter.owner.context, "결제 취소를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
