package app.member.view;

import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Goods;

/**
 * Adds goods when the row of an item not yet in the cart is tapped; the tag must be the Goods
 * object.
 */
class GoodsItemClickListener implements View.OnClickListener {

	final GoodsItemView owner;

	GoodsItemClickListener(GoodsItemView owner) {this.owner = owner;}

	@Override
	public void onClick(View view) {
		LinearLayout addGoodsLayout = (LinearLayout) view;

		owner.cartService.addGoods((Goods) addGoodsLayout.getTag());
	}
}
