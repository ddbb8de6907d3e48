/*
 * Click handler for a goods-load row that calls selectOnly on the owner's shared binder with the
 * bound goods ID and true.
 */
package app.member.view;

import android.view.View;

import com.pelbera.core.model.data.embed.GoodsContainer;

class SelectClickListener implements View.OnClickListener {
    final GoodsLoadItem owner;
    final GoodsContainer container;

    SelectClickListener(GoodsLoadItem owner, GoodsContainer container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        String goodId = container.getGoods().getId();
        owner.binder.selectOnly(goodId, true);
    }
}
