/*
 * Success callback of the update request. It shows the success toast from a string resource, then
 * finishes the activity, so the screen that opened it comes back.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.Toast;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

/**
 * The update returns the saved item; the screen then closes.
 */
class ModifySuccessHandler implements ResultHandler<Goods> {
    final GoodsRegModBase activity;

    ModifySuccessHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void success(Goods goods) {
        Toast.makeText(this.activity.context, R.string.successGoodsRegist, Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
