/*
 * RestfulErrorHandler for the goods load of the link payment screen, built with its
 * GoodsLoadActivity; it ignores the error argument.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Load errors are received and nothing in the screen changes.
 */
class GoodsLoadErrorHandler
    implements RestfulErrorHandler
{

    final GoodsLoadActivity activity;

    @Override
    public void error(org.springframework.web.client.RestClientException restfulerror)
    {
    }

    GoodsLoadErrorHandler(GoodsLoadActivity goodsloadactivity)
    {
        activity = goodsloadactivity;
    }
}
