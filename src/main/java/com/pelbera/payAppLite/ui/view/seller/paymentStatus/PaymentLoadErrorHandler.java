/*
 * Error callback for loading a payment into PaymentDetailActivity. It only shows a fixed short
 * toast on the activity's context and leaves the activity's payment and views as they were.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class PaymentLoadErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity activity;

    PaymentLoadErrorHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException r) {
        Toast.makeText(this.activity.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
