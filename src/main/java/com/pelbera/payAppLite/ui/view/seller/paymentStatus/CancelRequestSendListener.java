/*
 * Confirm-dialog callback for cancelling a payment request. On a positive choice it calls the
 * activity's paymentActionService with a success handler and an error handler, both built with
 * this listener so they can reach the activity when the reply arrives.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

/**
 * Dialog callback that sends the cancel request only when the dialog reports a positive choice.
 */
class CancelRequestSendListener implements CommonDialog.RefreshCallback {
    final PaymentDetailActivity activity;

    CancelRequestSendListener(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean refresh) {
        // A false value means the user declined, and nothing is sent.
        if (refresh) {
            // Uses whatever cancelRequestId the activity holds when the dialog closes, not when it
            // opened.
            activity.paymentActionService.cancelRequest(activity.context, activity.cancelRequestId, new CancelRequestSentHandler(this), new CancelRequestSendErrorHandler(this));
        }
    }
}
