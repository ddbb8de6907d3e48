/*
 * Raises the cart count for the goods whose id String is the tapped plus button's tag.
 */
package app.member.view;

import android.view.View;
import android.widget.ImageView;

class PlusClickListener implements View.OnClickListener {

	final GoodsItemView owner;

	PlusClickListener(GoodsItemView owner) {this.owner = owner;}

	@Override
	public void onClick(View view) {
		ImageView plusImg = (ImageView) view;

		owner.cartService.incrementGoodsCount((String)plusImg.getTag());
	}
}
