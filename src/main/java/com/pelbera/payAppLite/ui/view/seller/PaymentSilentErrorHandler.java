/*
 * Error callback for the payment totals request that does nothing, so the price texts keep
 * whatever they showed before.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class PaymentSilentErrorHandler implements RestfulErrorHandler {

    final SellerMainActivity sellerHome;

    PaymentSilentErrorHandler(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
    }

}
