/*
 * Raises the cart count of the tapped row's goods; the row's tag must be the goods id as a String.
 */
package app.member.view;

import android.view.View;
import android.widget.LinearLayout;

class MainLayoutClickListener implements View.OnClickListener {

	final GoodsItemView owner;

	MainLayoutClickListener(GoodsItemView owner) {this.owner = owner;}

	@Override
	public void onClick(View view) {
		LinearLayout mainLayout = (LinearLayout) view;

		owner.cartService.incrementGoodsCount( (String)mainLayout.getTag() );
	}
}
