/*
 * Dialog callback for the delete confirmation, holding the link id that was captured when the
 * dialog opened. A true outcome sends the delete request.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LinkPaymentDeleteConfirmListener implements CommonDialog.RefreshCallback {
    final LinkPaymentActivity activity;
    final String selectedLinkPaymentId;
    LinkPaymentDeleteConfirmListener(LinkPaymentActivity activity, String selectedLinkPaymentId) {
        this.activity = activity;
        this.selectedLinkPaymentId = selectedLinkPaymentId;
    }

    /**
     * Only a true outcome asks linkPaymentSv to delete; success then triggers refresh through
     * LinkPaymentDeleteSuccessHandler, and a false outcome does nothing.
     */
    @Override public void isRefresh(boolean refresh) {
        if(refresh) {

            this.activity.linkPaymentSv.paymentLinkDelete(this.activity.context,
                    selectedLinkPaymentId,
                    new LinkPaymentDeleteSuccessHandler(this),
                    new LinkPaymentDeleteErrorHandler(this)
            );
        }
    }
}
