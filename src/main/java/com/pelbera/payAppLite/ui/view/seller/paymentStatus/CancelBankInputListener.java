/*
 * Turns the cancel dialog's result into a cancel call for the payment shown on the detail screen,
 * sending the entered bank name as extra data.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import app.member.dialog.CancelRequestDialog;

class CancelBankInputListener implements CancelRequestDialog.CancelResultCallback {
    final PaymentDetailActivity controller;

    CancelBankInputListener(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(boolean canceled, String bankName) {
        // A request is sent only when the dialog is confirmed and the bank name is non-empty; any
        // other result does nothing.
        if (canceled == true && !bankName.isEmpty()) {
            InputCancelRequestExtraData extraData = new InputCancelRequestExtraData();
            extraData.setBankInName(bankName);
            // Both handlers receive this listener and reach the screen through its controller
            // field.
            controller.paymentActionService.cancelRequestPayment(controller.context,
                    controller.paymentId,
                    extraData,
                    new CancelPaymentResultHandler(this),
                    new CancelPaymentErrorHandler(this));
        }
    }
}
