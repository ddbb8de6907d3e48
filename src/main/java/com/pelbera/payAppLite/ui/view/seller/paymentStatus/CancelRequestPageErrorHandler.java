/*
 * Error path of a cancel-request page load: it ends the list view's refresh state, then shows a
 * fixed load-failure toast.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/*actionService, pagingPaymentCancelReq 호출에 대한 callback */
class CancelRequestPageErrorHandler implements RestfulErrorHandler {
    final PaymentStatusController controller;

    CancelRequestPageErrorHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void error(RestClientException error) {
        // Ending the refresh first keeps the list from staying in its refreshing state after a
        // failure.
        controller.listView.onRefreshComplete();
        Toast.makeText(controller.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
};
