package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

class PaymentLoadErrorRelay implements RestfulErrorHandler {
    
    final SellerPaymentActivity owner;
    
    PaymentLoadErrorRelay(SellerPaymentActivity inst) {
        owner = inst;
    }

    @Override
    public void error(k_2 error) {
        owner.showApiError(error);
    }
    
}
