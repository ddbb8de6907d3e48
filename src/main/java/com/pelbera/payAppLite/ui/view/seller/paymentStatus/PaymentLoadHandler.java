/*
 * Handles a loaded payment by saving it on PaymentDetailActivity and then asking the activity to
 * render it.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentLoadHandler implements ResultHandler<CpPayment> {
    final PaymentDetailActivity activity;

    PaymentLoadHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CpPayment result) {
        // Assigned first so code reached from showPayment can already read activity.payment.
        activity.payment = result;
        activity.showPayment(result);
    }
}
