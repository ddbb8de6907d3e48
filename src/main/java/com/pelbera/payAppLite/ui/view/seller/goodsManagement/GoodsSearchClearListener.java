/*
 * Passes the search result view's dismiss event to the activity's clearSearch, which resets the
 * filter and reloads the list.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

/**
 * Dismissing the search chip drops the filter and reloads every goods item.
 */
class GoodsSearchClearListener implements SearchResultView.DismissListener {
    final GoodsListActivity activity;

    GoodsSearchClearListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        this.activity.clearSearch();
    }
}
