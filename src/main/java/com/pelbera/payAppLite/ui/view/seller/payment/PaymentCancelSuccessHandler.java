/*
 * On a successful cancel, stores the cancel result on the owning screen and then leaves through
 * returnToCaller with the CANCEL code. The result is stored first, so it is in place before
 * returnToCaller runs.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentCancelSuccessHandler implements ResultHandler<CpPaymentCancel> {
    final CancelConfirmListener presenter;

    PaymentCancelSuccessHandler(CancelConfirmListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(CpPaymentCancel cpPaymentCancel) {
        this.presenter.owner.cancelInfo = cpPaymentCancel;
        this.presenter.owner.returnToCaller("CANCEL");
    }
}
