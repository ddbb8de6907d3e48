/*
 * Error counterpart to GoodsLoadHandler for the goods detail screen, receiving the
 * RestClientException of a failed REST call while holding a reference to that activity.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class GoodsErrorHandler
implements RestfulErrorHandler {
    final GoodsDetailActivity activity;

    GoodsErrorHandler(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void error(RestClientException restfulError) {
        // load errors are ignored
    }
}
