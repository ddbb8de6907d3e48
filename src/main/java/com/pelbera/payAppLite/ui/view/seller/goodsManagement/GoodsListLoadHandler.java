package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Each loaded item gets an unselected container in the shared selection, which the rows read
 * their check state from, and the grid shows the list.
 */
class GoodsListLoadHandler implements ResultHandler<List<Goods>> {
    final GoodsListActivity activity;

    GoodsListLoadHandler(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<Goods> goodsList) {
        List<GoodsContainer> containers = new ArrayList<>();
        for (Goods goods : goodsList) {
            containers.add(new GoodsContainer(goods, false));
        }
        this.activity.selection.setContainers(containers);
        this.activity.showGoods(goodsList);
    }
}
