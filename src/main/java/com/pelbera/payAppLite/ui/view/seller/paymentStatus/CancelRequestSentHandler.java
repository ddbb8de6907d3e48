/*
 * Completion handler for the cancel request: it reads the result's success flag and message, shows
 * the message as a short toast, and on success asks the activity to load the payment data again.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * Shows the cancel request's server message either way, and reloads the payment only when the
 * result reports success.
 */
class CancelRequestSentHandler implements ResultHandler<SeApiResult> {
    final CancelRequestSendListener owner;

    CancelRequestSentHandler(CancelRequestSendListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            // The literal 0 is the duration argument, which matches Toast.LENGTH_SHORT.
            Toast.makeText(owner.activity.context, result.getMessage(), Toast.LENGTH_SHORT).show();
            // Reloading is skipped on failure, so the screen keeps its previous state.
            owner.activity.loadPaymentData();
            return;
        }
        // Reached only when isSuccess is false; the same message toast is shown, but
        // loadPaymentData is not called.
        Toast.makeText(owner.activity.context, result.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
