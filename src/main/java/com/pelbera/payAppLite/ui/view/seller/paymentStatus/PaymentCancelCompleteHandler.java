/*
 * After a cancel-completion call succeeds, shows the askPaymentCancel string as a toast and
 * reloads the payment so the detail screen reflects the new state.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class PaymentCancelCompleteHandler implements ResultHandler<CpPaymentCancel> {
    final PaymentDetailActivity controller;

    PaymentCancelCompleteHandler(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void success(CpPaymentCancel result) {
        // The returned cancel record itself is never read.
        Toast.makeText(controller.context, R.string.askPaymentCancel, Toast.LENGTH_SHORT).show();
        controller.loadPaymentData();
    }
};
