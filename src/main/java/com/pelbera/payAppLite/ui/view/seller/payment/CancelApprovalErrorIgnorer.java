/*
 * Shows a short toast when a cancel-approval REST call fails, taking the context from the
 * listener's owner.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class CancelApprovalErrorIgnorer implements RestfulErrorHandler {
    
    final CancelConfirmListener listener;
    
    CancelApprovalErrorIgnorer(CancelConfirmListener inst) {
        listener = inst;
    }

    /**
     * The exception itself is ignored; only a fixed message is shown.
     */
    @Override
    public void error(RestClientException error) {
        //승인취소 에러
        Toast.makeText(listener.owner.context, "결제 취소를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
    
}
