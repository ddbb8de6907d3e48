/*
 * Reports a failed external payment request by showing a short toast with a fixed message on the
 * activity's context; the exception itself is not inspected.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ExternalPaymentErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity activity;

    ExternalPaymentErrorHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(activity.context, "외부 결제를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
