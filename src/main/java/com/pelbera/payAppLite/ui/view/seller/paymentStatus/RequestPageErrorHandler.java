package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * A failed load of remote requests ends the pull and shows the load-failed toast.
 */
class RequestPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    RequestPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException err) {
        controller.listView.onRefreshComplete();
        Toast.makeText(controller.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
