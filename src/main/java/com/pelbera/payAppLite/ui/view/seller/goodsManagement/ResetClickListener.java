/*
 * Click handler that clears the search screen's dates, keyword and date type and rebinds its views
 * through resetSearch.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.view.View;

class ResetClickListener
implements View.OnClickListener {
    final SearchGoodsActivity_ activity;

    ResetClickListener(SearchGoodsActivity_ searchGoodsActivity_) {
        this.activity = searchGoodsActivity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.resetSearch();
    }
}
