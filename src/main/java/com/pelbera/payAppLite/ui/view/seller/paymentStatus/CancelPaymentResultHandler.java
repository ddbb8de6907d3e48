/*
 * Handles the server reply to a cancel call. It picks a toast from the reply's success flag and
 * the cancel state of the payment the screen already holds, then always reloads the payment.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

//결제 취소 결과 callback
class CancelPaymentResultHandler implements ResultHandler<SeApiResult> {
    final CancelBankInputListener parent;

    CancelPaymentResultHandler(CancelBankInputListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(SeApiResult object) {
        // The state checked is the one loaded before the call, not one from the reply. With no
        // total status, no toast is shown, but the reload below still runs.
        if (parent.controller.payment.getTotalStatus() != null) {
            if (object.isSuccess() &&
                    parent.controller.payment.getTotalStatus().getCancelState() == PaymentCancelState.NONE) {
                Toast.makeText(parent.controller.context, object.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (parent.controller.payment.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_REQUEST) {
                Toast.makeText(parent.controller.context, "요청취소 요청중 입니다,", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(parent.controller.context, object.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        parent.controller.loadPaymentData(); // UI update
    }
};
