/*
 * Receives failures of the goods-list request and does nothing with them, so after an error the
 * grid and empty view stay as they were.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class GoodsListErrorHandler implements RestfulErrorHandler {

    final SellerPaymentGoodsFragment fragment;

    GoodsListErrorHandler(SellerPaymentGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void error(org.springframework.web.client.RestClientException error) {
    }
}
