/*
 * Keeps the search screen's keyWord in step with each keyword the keyword view reports, without
 * returning a result.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordCallback
implements SearchKeywordView.KeywordChangeListener {
    final SearchGoodsBase activity;

    KeywordCallback(SearchGoodsBase searchGoodsBase) {
        this.activity = searchGoodsBase;
    }

    @Override
    public void getValue(String string) {
        this.activity.keyWord = string;
    }
}
