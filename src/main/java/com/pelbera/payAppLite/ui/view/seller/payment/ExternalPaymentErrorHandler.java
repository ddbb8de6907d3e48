/*
 * Reports a failed external payment request by showing a short toast in the payment complete
 * screen's context; the exception itself is not inspected.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ExternalPaymentErrorHandler implements RestfulErrorHandler {
    final PaymentCompleteActivity presenter;

    ExternalPaymentErrorHandler(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void error(RestClientException restfulError) {
        Toast.makeText(this.presenter.context, "외부 결제를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
