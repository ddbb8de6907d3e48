/*
 * Serves as the error callback for the cancel-approval request used for non-app-to-app payments;
 * its error method is empty, so a failed cancel produces no message or retry.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class CancelApprovalErrorIgnorer implements RestfulErrorHandler {
    
    final CancelConfirmListener listener;
    
    CancelApprovalErrorIgnorer(CancelConfirmListener inst) {
        listener = inst;
    }

    @Override
    public void error(RestClientException error) {
        //승인취소 에러
    }
    
}
