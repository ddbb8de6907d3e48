/*
 * Left-button listener of the title bar; it holds the list activity and passes the click to
 * openSearch.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * The title bar's search button opens the goods search screen for a result.
 */
class GoodsSearchStarter implements CommonTitleBar.TitleBarLeftListener {
    final GoodsListActivity activity;

    GoodsSearchStarter(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        this.activity.openSearch();
    }
}
