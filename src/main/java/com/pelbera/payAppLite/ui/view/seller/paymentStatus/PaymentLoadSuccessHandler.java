/*
 * Success callback for loading a payment. It stores the payment on the activity, then either shows
 * it directly or, when a cancel request is pending, leaves the display to
 * CancelRequestRefreshHandler.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentLoadSuccessHandler implements ResultHandler<CpPayment> {
    final PaymentDetailActivity activity;

    PaymentLoadSuccessHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CpPayment result) {
        // Stored first, because the refresh handler later reads activity.payment to show it.
        this.activity.payment = result;
        // A pending cancel request is loaded before the payment is shown
        if (this.activity.payment.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_REQUEST) {
            // The pending request's id comes from the payment's total status. If this fetch fails,
            // CancelRequestErrorHandler only shows a toast and the payment is not shown.
            this.activity.paymentActionService.getCancelRequest(this.activity.context, this.activity.payment.getTotalStatus().getCancelID(), new CancelRequestRefreshHandler(this), new CancelRequestErrorHandler(this));
            return;
        }
        this.activity.showPayment(result);
    }
}
