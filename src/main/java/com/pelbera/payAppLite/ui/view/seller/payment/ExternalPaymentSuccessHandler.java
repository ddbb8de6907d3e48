/*
 * Success callback for an external payment request that stores the returned payment on the
 * activity and then displays it.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

class ExternalPaymentSuccessHandler implements ResultHandler<CpPayment> {
    final PaymentCompleteActivity presenter;

    ExternalPaymentSuccessHandler(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void success(CpPayment cpPayment) {
        // The payment is stored first, so later readers of presenter.payment, such as the SMS
        // listener, see this payment.
        this.presenter.payment = cpPayment;
        this.presenter.showPayment(cpPayment);
    }
}
