/*
 * Adds a goods to the cart when its add button is tapped; the clicked view must be a LinearLayout
 * whose tag is that Goods object.
 */
package app.member.view;

import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Goods;

class AddGoodsClickListener implements View.OnClickListener {

	final GoodsItemView owner;

	AddGoodsClickListener(GoodsItemView owner) {this.owner = owner;}

	@Override
	public void onClick(View view) {
		LinearLayout addGoodsLayout = (LinearLayout) view;
		owner.cartService.addGoods((Goods) addGoodsLayout.getTag());
	}
}
