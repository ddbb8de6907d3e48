/*
 * On keyword submit, stores the submitted text as keyWord first and then calls returnResult, so
 * the returned extras carry that keyword.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordSubmitCallback
implements SearchKeywordView.KeywordSubmitListener {
    final SearchGoodsBase activity;

    KeywordSubmitCallback(SearchGoodsBase searchGoodsBase) {
        this.activity = searchGoodsBase;
    }

    @Override
    public void onKeywordSubmitted(String string) {
        this.activity.keyWord = string;
        this.activity.returnResult();
    }
}
