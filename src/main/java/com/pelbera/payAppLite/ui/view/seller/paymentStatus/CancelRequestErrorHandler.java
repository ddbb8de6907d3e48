/*
 * Error callback for the cancel-request fetch started by PaymentLoadSuccessHandler. It shows a
 * fixed short toast through that handler's activity, and this path never shows the payment.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class CancelRequestErrorHandler implements RestfulErrorHandler {
    final PaymentLoadSuccessHandler loadHandler;

    CancelRequestErrorHandler(PaymentLoadSuccessHandler loadHandler) {
        this.loadHandler = loadHandler;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException r) {
        Toast.makeText(this.loadHandler.activity.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
