/*
 * Success path of a cancel-request page load started by PaymentStatusController.loadData. The page
 * is passed unchanged to the controller's onPageLoaded.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.obj.ResultHandler;

/*actionService, pagingPaymentCancelReq 호출에 대한 callback */
class CancelRequestPageSuccessHandler implements ResultHandler<Page<CpPaymentCancelRequest>> {
    /**
     * This is the same controller that issued the load, so the page reaches the list that asked
     * for it.
     */
    final PaymentStatusController controller;

    CancelRequestPageSuccessHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void success(Page<CpPaymentCancelRequest> result) {
        controller.onPageLoaded(result);
    }


};
