/*
 * Success callback for one goods list page. Each returned Goods becomes an unchecked
 * GoodsContainer, the resulting list is written back to the activity's shared selection, and the
 * page is then handed to showGoods for display.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Each loaded item gets an unselected container in the shared selection, which the rows read
 * their check state from (the first page starts a new list), and the grid shows the page.
 */
class GoodsListLoadHandler implements ResultHandler<Page<Goods>> {
    final GoodsListActivity activity;

    GoodsListLoadHandler(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Page<Goods> page) {
        // Page number 0 starts over and drops the old containers; any later page appends to the
        // current list. For example, a second page of 10 after a first page of 20 leaves 30
        // containers.
        List<GoodsContainer> containers = page.getNumber() == 0 ? new ArrayList<>() : this.activity.selection.getContainers();
        for (Goods goods : page.getContent()) {
            containers.add(new GoodsContainer(goods, false));
        }
        this.activity.selection.setContainers(containers);
        this.activity.showGoods(page);
    }
}
