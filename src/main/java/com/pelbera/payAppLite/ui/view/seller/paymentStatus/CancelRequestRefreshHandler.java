/*
 * Completes a payment load that was waiting on a pending cancel request. It stores the fetched
 * request on the activity and only then shows the payment already held there.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.obj.ResultHandler;

class CancelRequestRefreshHandler implements ResultHandler<CpPaymentCancelRequest> {
    final PaymentLoadSuccessHandler loadHandler;

    CancelRequestRefreshHandler(PaymentLoadSuccessHandler loadHandler) {
        this.loadHandler = loadHandler;
    }

    @Override
    public void success(CpPaymentCancelRequest result) {
        // Set before showPayment, so the request is already in place during that call.
        this.loadHandler.activity.cancelRequest = result;
        this.loadHandler.activity.showPayment(this.loadHandler.activity.payment);
    }
}
