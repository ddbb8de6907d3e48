/*
 * Title-bar action on the goods detail screen that opens the registration screen in modify mode.
 * It passes "isModify" as true and the current goodsId, which are the extras GoodsRegModActivity_
 * reads, and it marks the detail activity as initialized before starting it.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class ModifyGoodsAction
implements CommonTitleBar.TitleBarActionListener {
    final GoodsDetailActivity activity;

    ModifyGoodsAction(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(this.activity.context, GoodsRegModActivity_.class);
        this.activity.initialized = true;
        intent.putExtra("isModify", true);
        intent.putExtra("goodsId", this.activity.goodsId);
        this.activity.startActivity(intent);
    }
}
