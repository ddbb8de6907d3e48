/*
 * On keyword submit, only stores the text in the goods-load screen's keyword field. Unlike the
 * search screen's confirm listener, it neither returns a result nor finishes anything.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class ProductNameChangeListener
    implements SearchKeywordView.KeywordSubmitListener
{

    final GoodsLoadActivity activity;

    @Override
    public void onKeywordSubmitted(String s)
    {
        activity.keyword = s;
    }

    ProductNameChangeListener(GoodsLoadActivity goodsloadactivity)
    {
        activity = goodsloadactivity;
    }
}
