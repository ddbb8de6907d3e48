/*
 * Click handler that closes the goods registration and modification screen by calling its close
 * method, which finishes the activity.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.view.View;

class CancelClickListener
implements View.OnClickListener {
    final GoodsRegModActivity_ activity;

    CancelClickListener(GoodsRegModActivity_ goodsRegModActivity_) {
        this.activity = goodsRegModActivity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
