/*
 * Removes the parent's goods entry from the cart through the parent's listener when the delete
 * dialog reports true; otherwise it does nothing.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class GoodsDeleteConfirmListener implements CommonDialog.RefreshCallback {
    final GoodsDeleteClickListener parent;

    GoodsDeleteConfirmListener(GoodsDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh) {
            this.parent.listener.removeGoods(this.parent.goodsCode);
        }
    }
}
