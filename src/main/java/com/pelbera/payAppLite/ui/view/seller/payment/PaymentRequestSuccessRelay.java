/*
 * Delivers a successful CpPaymentRequest to SellerPaymentActivity.onPaymentResult along with the
 * request type fixed when the relay was built, so each instance always reports that same type.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentRequestSuccessRelay implements ResultHandler<CpPaymentRequest> {
    
    final SellerPaymentActivity owner;
    final String reqType;
    
    PaymentRequestSuccessRelay(SellerPaymentActivity instance, String str) {
        owner = instance;
        reqType = str;
    }
    
    @Override
    public void success(CpPaymentRequest result){
        owner.onPaymentResult(result, reqType);
    }
    
}
