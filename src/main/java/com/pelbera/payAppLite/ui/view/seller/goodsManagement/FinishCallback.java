/*
 * Title-bar right-button listener that finishes the search screen it holds, so the screen closes
 * without the extras that returnResult would send back.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class FinishCallback
implements CommonTitleBar.TitleBarRightListener {
    final SearchGoodsBase activity;

    FinishCallback(SearchGoodsBase searchGoodsBase) {
        this.activity = searchGoodsBase;
    }

    @Override
    public void onRightClick() {
        this.activity.finish();
    }
}
