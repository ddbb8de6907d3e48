/*
 * Links a footer button to confirmDelete on GoodsListActivity; the actual delete waits for
 * GoodsDeleteConfirmListener.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.view.View;

/**
 * The footer's delete button asks before deleting the selected goods.
 */
class DeleteClickListener implements View.OnClickListener {
    final GoodsListActivity activity;

    DeleteClickListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmDelete();
    }
}
