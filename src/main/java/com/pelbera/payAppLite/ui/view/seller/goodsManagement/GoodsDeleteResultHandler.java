/*
 * Handles a delete response that reached the app: the server's success flag decides between
 * leaving select mode with a reload and showing its message.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * On success select mode ends and the grid reloads without the deleted goods.
 */
class GoodsDeleteResultHandler implements ResultHandler<SeApiResult> {
    final GoodsListActivity activity;

    GoodsDeleteResultHandler(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            this.activity.cancelSelect();
            this.activity.refresh();
        } else {
            // A response reporting failure shows the server's message and leaves select mode and
            // the grid as they were.
            Toast.makeText(this.activity.context, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
