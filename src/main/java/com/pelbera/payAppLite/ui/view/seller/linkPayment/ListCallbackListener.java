/*
 * When the search result view is dismissed, calls clearSearchKeyword on the goods-load screen; the
 * listener keeps no other state.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

class ListCallbackListener
    implements SearchResultView.DismissListener
{

    final GoodsLoadActivity activity;

    @Override
    public void onDismissed()
    {
        activity.clearSearchKeyword();
    }

    ListCallbackListener(GoodsLoadActivity goodsloadactivity)
    {
        activity = goodsloadactivity;
    }
}
