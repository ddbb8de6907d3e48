/*
 * Error callback for a seller-home request that swallows the RestClientException: the body is
 * empty, so nothing is shown and no state changes.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class AdjustAuthSilentErrorHandler implements RestfulErrorHandler {

    final SellerMainActivity sellerHome;

    AdjustAuthSilentErrorHandler(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {

    }

}
