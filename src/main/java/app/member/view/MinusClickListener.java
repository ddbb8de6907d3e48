/*
 * Lowers the cart count for the goods whose id String is the tapped minus button's tag.
 */
package app.member.view;

import android.view.View;
import android.widget.ImageView;

class MinusClickListener implements View.OnClickListener {

	final GoodsItemView owner;

	MinusClickListener(GoodsItemView owner) {this.owner = owner;}

	@Override
	public void onClick(View view) {
		ImageView minusImg = (ImageView) view;

		owner.cartService.decrementGoods((String)minusImg.getTag());
	}
}
