package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

class CancelApprovalErrorIgnorer implements RestfulErrorHandler {
    
    final CancelConfirmListener listener;
    
    CancelApprovalErrorIgnorer(CancelConfirmListener inst) {
        listener = inst;
    }

    @Override
    public void error(k_2 error) {
        //승인취소 에러
    }
    
}
