/*
 * Receives a loaded page of goods for the goods-load screen, stores its items in the shared goods
 * singleton as containers, and passes a page to onPageLoaded. The button area is shown only when
 * the page has items.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.ArrayList;
import java.util.List;

class PageLoadHandler
    implements ResultHandler<Page<Goods>>
{

    final GoodsLoadActivity activity;

    @Override
    public void success(Page<Goods> page)
    {
        // With an empty page the list area stays visible and the button area is hidden; the list
        // is updated with the empty page.
        if (page.getContent().size() == 0)
        {
            activity.bottomLayout.setVisibility(View.GONE);
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.goodsSingleton.setContainers(new ArrayList<GoodsContainer>());
            // The loaded page is passed on unchanged here, while the non-empty path passes a
            // rebuilt page.
            activity.onPageLoaded((Object) page);
            return;
        }
        activity.bottomLayout.setVisibility(View.VISIBLE);
        List<GoodsContainer> arraylist = new ArrayList<>();
        // Each goods item is wrapped in a new container with a false flag, replacing whatever
        // containers the singleton held before.
        for (Goods goods : page.getContent())
            arraylist.add(new GoodsContainer(goods, false));

        activity.goodsSingleton.setContainers(arraylist);
        // The rebuilt page takes the singleton's containers as content and copies paging data from
        // the loaded page. For example, page 2 of 5 with 40 elements stays page 2 of 5 with 40.
        Page page1 = new Page<>();
        page1.setContent(activity.goodsSingleton.getContainers());
        page1.setNumber(page.getNumber());
        page1.setTotalElements(page.getTotalElements());
        page1.setTotalPages(page.getTotalPages());
        activity.onPageLoaded((Object) page1);
    }

    PageLoadHandler(GoodsLoadActivity goodsloadactivity)
    {
        activity = goodsloadactivity;
    }
}
