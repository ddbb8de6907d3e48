/*
 * Success callback for loading one goods item. It copies the item into goodsData, clears the
 * loading flag and then fills the form from the same Goods object.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Modify mode: keeps the loaded item (with its id) as the request and fills the form from it.
 */
class LoadGoodsHandler implements ResultHandler<Goods> {
    final GoodsRegModBase activity;

    LoadGoodsHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void success(Goods goods) {
        this.activity.goodsData.setAllData(goods);
        this.activity.loading = false;
        this.activity.showGoods(goods);
    }
}
