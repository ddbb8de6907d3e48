package app.member.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Goods;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsRegModActivity_;

/**
 * On a cart row (GoodsItemView): adds goods when the row of an item not yet in the cart is
 * tapped; the tag must be the Goods object.
 * On a goods-management row (ManagedGoodsItemView): in select mode a tap toggles the item's selection;
 * otherwise it opens the edit screen for that goods id.
 */
class GoodsItemClickListener implements View.OnClickListener {

	final GoodsItemView owner;
    final ManagedGoodsItemView owner2;

	GoodsItemClickListener(GoodsItemView owner) {this.owner = owner; this.owner2 = null;}

    GoodsItemClickListener(ManagedGoodsItemView owner) {
        this.owner = null;
        this.owner2 = owner;
    }

	@Override
	public void onClick(View view) {
		if (owner != null) {
		LinearLayout addGoodsLayout = (LinearLayout) view;

		owner.cartService.addGoods((Goods) addGoodsLayout.getTag());
		return;
		}
        LinearLayout tagHolder = (LinearLayout) view;
        // The tag is set to the Goods in bindGoods, so the tag always matches the bound item.
        Goods goods = (Goods) tagHolder.getTag();
        String goodId = goods.getId();

        if (owner2.binder.getSelectAll()) {
            // Items the binder does not know are left as they are, as in updateCheckIcon.
            if (owner2.binder.findById(goodId) == null) return;
            boolean nextSelected = !owner2.binder.findById(goodId).isSelect();
            owner2.binder.setSelected(goodId, nextSelected);
        } else {
            Intent intent = new Intent(owner2.context, GoodsRegModActivity_.class);
            intent.putExtra("isModify", true);
            intent.putExtra("goodsId", goodId);
            owner2.context.startActivity(intent);
        }
	}
}
