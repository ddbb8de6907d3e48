/*
 * Success callback for the payment page request. It forwards each page to the owning
 * PaymentController's onPageLoaded, which carries on the paged-list flow.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentPageHandler implements ResultHandler<Page<CpPayment>> {

    final PaymentController paymentController;

    PaymentPageHandler(PaymentController paymentController) {
        this.paymentController = paymentController;
    }

    @Override
    public void success(Page<CpPayment> paging) {
        paymentController.onPageLoaded(paging);
    }
}
