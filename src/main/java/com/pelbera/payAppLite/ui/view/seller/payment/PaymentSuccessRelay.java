/*
 * Passes a successful CpPaymentRequest on to SellerPaymentActivity.onPaymentResult with a null
 * request type, adding nothing to the result.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentSuccessRelay implements ResultHandler<CpPaymentRequest> {
    
    final SellerPaymentActivity owner;
    
    PaymentSuccessRelay(SellerPaymentActivity inst) {
        owner = inst;
    }
    
    @Override
    public void success(CpPaymentRequest result) {
        owner.onPaymentResult(result, null);
    }
    
}
