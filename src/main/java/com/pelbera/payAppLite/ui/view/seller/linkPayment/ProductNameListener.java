/*
 * Copies every change of the search text into the goods-load screen's keyword field, so the field
 * holds the latest typed text.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class ProductNameListener
    implements SearchKeywordView.KeywordChangeListener
{

    final GoodsLoadActivity activity;

    @Override
    public void getValue(String s)
    {
        activity.keyword = s;
    }

    ProductNameListener(GoodsLoadActivity goodsloadactivity)
    {
        activity = goodsloadactivity;
    }
}
