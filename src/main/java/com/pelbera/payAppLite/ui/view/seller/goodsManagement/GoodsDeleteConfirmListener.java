/*
 * Receives the delete dialog's answer and passes a confirm on to deleteSelected; a false answer
 * returns with nothing sent and the items still selected.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

/**
 * Only the confirm button (true) sends the delete request.
 */
class GoodsDeleteConfirmListener implements CommonDialog.RefreshCallback {
    final GoodsListActivity activity;

    GoodsDeleteConfirmListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh) {
            this.activity.deleteSelected();
        }
    }
}
