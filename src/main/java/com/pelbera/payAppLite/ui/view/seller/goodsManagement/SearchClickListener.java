/*
 * Click handler for the search button that sends the current dates, keyword and date type back to
 * the caller and closes the screen.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.view.View;

class SearchClickListener
implements View.OnClickListener {
    final SearchGoodsActivity_ activity;

    SearchClickListener(SearchGoodsActivity_ searchGoodsActivity_) {
        this.activity = searchGoodsActivity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.returnResult();
    }
}
