/*
 * Success callback for a goods lookup that forwards the received Goods object unchanged to the
 * detail activity's showGoods method.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.obj.ResultHandler;

class GoodsLoadHandler
implements ResultHandler<Goods> {
    final GoodsDetailActivity activity;

    GoodsLoadHandler(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void success(Goods goods) {
        this.activity.showGoods(goods);
    }
}
