/*
 * Error callback for the payment detail lookup. It ignores the RestClientException, shows a short
 * toast through the activity's context field, and does not retry or touch the loaded data.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * A failed payment lookup shows the load-failed toast and leaves the screen as it is.
 */
class PaymentFetchErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity activity;

    PaymentFetchErrorHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException r) {
        Toast.makeText(this.activity.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
