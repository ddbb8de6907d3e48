/*
 * Links a footer button to cancelSelect on GoodsListActivity, which turns select-all off in the
 * shared selection.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.view.View;

/**
 * The footer's cancel button leaves select mode.
 */
class DeselectClickListener implements View.OnClickListener {
    final GoodsListActivity activity;

    DeselectClickListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cancelSelect();
    }
}
