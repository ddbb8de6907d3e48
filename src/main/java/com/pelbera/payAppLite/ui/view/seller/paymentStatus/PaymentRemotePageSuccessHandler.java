/*
 * Success callback for a page of remote payment requests. It hands the page to the controller's
 * onPageLoaded without reading its content, so the controller decides how the page is shown.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Passes a loaded page of remote requests back to the controller.
 */
class PaymentRemotePageSuccessHandler implements ResultHandler<Page<CpPaymentRemoteRequest>> {
    final PaymentStatusController controller;

    PaymentRemotePageSuccessHandler(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void success(Page<CpPaymentRemoteRequest> result) {
        controller.onPageLoaded((Object) result);
    }
}
