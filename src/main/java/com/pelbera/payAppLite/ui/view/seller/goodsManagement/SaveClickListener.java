/*
 * Click listener of the save button. The activity's modify flag picks saveGoods or registGoods,
 * and their handlers then report success or failure.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.view.View;

/**
 * The save button updates the item in modify mode and registers a new one otherwise.
 */
class SaveClickListener implements View.OnClickListener {
    final GoodsRegModBase activity;

    SaveClickListener(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.modify) {
            this.activity.saveGoods();
        } else {
            this.activity.registGoods();
        }
    }
}
