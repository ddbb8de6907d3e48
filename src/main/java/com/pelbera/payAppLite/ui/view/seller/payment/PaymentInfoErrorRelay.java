/*
 * Hands any RestClientException it receives to SellerPaymentActivity.showApiError without
 * inspecting or changing it; the activity alone decides what the user sees.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class PaymentInfoErrorRelay implements RestfulErrorHandler {
    
    final SellerPaymentActivity owner;
    
    PaymentInfoErrorRelay(SellerPaymentActivity inst) {
        owner = inst;
    }

    @Override
    public void error(RestClientException error) {
        owner.showApiError(error);
    }
    
}
