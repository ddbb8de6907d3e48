package app.member.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Goods;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsRegModActivity_;

/**
 * In select mode a tap toggles the item's selection; otherwise it opens the edit screen for that
 * goods id.
 */
class GoodsItemClickListener implements View.OnClickListener {
    final GoodsItemView2 owner;

    GoodsItemClickListener(GoodsItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LinearLayout tagHolder = (LinearLayout) view;
        // The tag is set to the Goods in bindGoods, so the tag always matches the bound item.
        Goods goods = (Goods) tagHolder.getTag();
        String goodId = goods.getId();

        if (owner.binder.getSelectAll()) {
            // findById may return null here, unlike in updateCheckIcon, which checks for it.
            boolean nextSelected = !owner.binder.findById(goodId).isSelect();
            owner.binder.setSelected(goodId, nextSelected);
        } else {
            Intent intent = new Intent(owner.context, GoodsRegModActivity_.class);
            intent.putExtra("isModify", true);
            intent.putExtra("goodsId", goodId);
            owner.context.startActivity(intent);
        }
    }
}
