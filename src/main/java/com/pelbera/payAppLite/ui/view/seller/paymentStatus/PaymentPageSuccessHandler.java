/*
 * Success path of the payment page load that PaymentStatusController.loadData issues for the
 * COMPLETE and CANCEL tabs; the page goes unchanged to onPageLoaded.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

/*paymentService, pagingPayment 호출에 대한 callback */
class PaymentPageSuccessHandler implements ResultHandler<Page<CpPayment>> {
    final PaymentStatusController controller;

    PaymentPageSuccessHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void success(Page<CpPayment> result) {
        controller.onPageLoaded(result);
    }
};
