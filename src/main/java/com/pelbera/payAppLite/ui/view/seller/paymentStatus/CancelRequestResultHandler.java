/*
 * Shows the outcome of a request-cancel call. A successful reply gets a success toast and a reload
 * of the payment; otherwise only a failure toast is shown.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

//요청취소 요청 결과에 대한 callback
class CancelRequestResultHandler implements ResultHandler<SeApiResult> {
    final CancelRequestRefreshListener parent;

    CancelRequestResultHandler(CancelRequestRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(SeApiResult object) {
        if (object.isSuccess() == true) {
            Toast.makeText(parent.controller.context, R.string.cancelRequestSuccess, Toast.LENGTH_SHORT).show();
            // Reloading only on success leaves the screen unchanged when the server refuses the
            // cancel.
            parent.controller.loadPaymentData();
        } else
            Toast.makeText(parent.controller.context, R.string.cancelResquestNotSuccess, Toast.LENGTH_SHORT).show();
    }
};
