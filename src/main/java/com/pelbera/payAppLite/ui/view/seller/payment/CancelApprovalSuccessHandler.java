/*
 * Success callback of a payment cancel request, reached through a CancelConfirmListener whose
 * owner activity holds the session and the result fields. It stores the cancel result on the
 * owner. It then ends the screen through returnToCaller, with the argument chosen by the company
 * type in the session's payment data.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Cancel handler that returns "CANCEL" to the caller only for the JOONGNA company type. Every
 * other type gets null.
 */
class CancelApprovalSuccessHandler implements ResultHandler<CpPaymentCancel> {
    final CancelConfirmListener presenter;

    CancelApprovalSuccessHandler(CancelConfirmListener cancelConfirmListener) {
        this.presenter = cancelConfirmListener;
    }

    @Override
    public void success(CpPaymentCancel cpPaymentCancel) {
        // The cancel result is stored before returning, whichever branch is taken.
        this.presenter.owner.cancelInfo = cpPaymentCancel;
        if (this.presenter.owner.session.getPaymentData().getCompanyType() == CompanyType.JOONGNA) {
            this.presenter.owner.returnToCaller("CANCEL");
        } else {
            this.presenter.owner.returnToCaller(null);
        }
    }
}
