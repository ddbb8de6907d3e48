/*
 * General error callback for PaymentDetailActivity requests. The exception's content is not used;
 * a fixed short toast appears on the activity's context.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class RequestErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity activity;

    RequestErrorHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException r) {
        Toast.makeText(this.activity.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
