/*
 * Runs the payment cancellation once the user answers the dialog opened by
 * PaymentCompleteActivity.showCancelDialog. On a positive answer, it picks one of two cancel calls
 * on the owner's payment action service by the session's company type. App-to-app payments pass
 * the member ID and get their own success and error handlers.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class CancelConfirmListener implements CommonDialog.RefreshCallback {

    final PaymentCompleteActivity owner;
    
    CancelConfirmListener(PaymentCompleteActivity inst) {
        owner = inst;
    }

    @Override
    public void isRefresh(boolean isAc) {
        // A false answer sends nothing, so the payment stays as it was and only the dialog goes
        // away.
        if(isAc) {

            if(owner.session.getPaymentData().getCompanyType() == CompanyType.APPTOAPP) {
                owner.paymentActionService.cancelApprovalScheme(
                        owner.context,
                        owner.session.getPaymentId(),
                        owner.session.getAppToAppPaymentData().getMemberID(),
                        new PaymentCancelExtraData(),
                        new PaymentCancelSuccessHandler(this),
                        new PaymentCancelErrorHandler(this)
                );
            } else {
                // Every company type other than APPTOAPP takes this path; its failures reach
                // CancelApprovalErrorIgnorer, which takes no action on them.
                owner.paymentActionService.cancelApproval(
                        owner.context,
                        owner.session.getPaymentId(),
                        new PaymentCancelExtraData(),
                        new CancelApprovalSuccessHandler(this),
                        new CancelApprovalErrorIgnorer(this)
                );
            }

        }
    }
    
}
