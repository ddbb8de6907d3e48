/*
 * Error callback for a remote-request fetch. It prints the exception message to standard output
 * and shows a fixed short toast, without changing the activity's state.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class RemoteRequestErrorHandler implements RestfulErrorHandler {
    final PaymentDetailActivity activity;

    RemoteRequestErrorHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException r) {
        System.out.println("r.getMessage() :: " + r.getMessage());
        Toast.makeText(this.activity.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
