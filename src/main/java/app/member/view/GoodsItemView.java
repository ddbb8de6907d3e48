/*
 * Renders one goods row and keeps it in step with the cart. setGoods stores the Goods and fills
 * its name, comma-formatted price and image, then looks the goods up in cartService to choose
 * between count controls and an add button. The constructor subscribes to the shared
 * PaymentDataSingleton, so each notification rebinds the stored goods. Child views, cartService
 * and api are assigned by GoodsItemViewImpl and must be set before setGoods is called. The click
 * listeners reach the cart through their owner reference.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.goods.PaymentDataSingleton;
import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class GoodsItemView extends BaseLayout {

	PaymentDataSingleton cartService;

	 ApiInitialization api;

	 TextView topCountText;
	 TextView goodsNameText;
	 TextView priceText;
	 TextView countText;
	 TextView imageLoadText;

	 LinearLayout topCountLayout;
	 LinearLayout mainLayout;
	 LinearLayout controlLayout;
	 LinearLayout addGoodsLayout;
	 LinearLayout imageRegistLayout;

	 ImageView minusButton;
	 ImageView plusButton;
	 ImageView imageView;

	 RelativeLayout imageAreaLayout;

	 Goods goods;
	 Context context;

	public GoodsItemView(Context context) {
		super(context);
		this.context = context;
		// The callback passes this.goods, the last Goods given to setGoods, read when the
		// notification arrives rather than when subscribing.
		PaymentDataSingleton.getInstance().subscribe(singletonData -> bindGoods(this.goods));

	}

	private void bindGoods(Goods goods){

		this.goods = goods;
		goodsNameText.setText(goods.getGoodsName());
		priceText.setText(TextFormatter.formatCommasOrZero(goods.getGoodsPrice()));


		if(goods.getAttachFile() != null){
			setUrlImg(goods.getAttachFile().getFileID());
		}else{
			setUrlImg(null);
		}

		// A non-null container means the goods is already in the cart, and its count fills both
		// count labels.
		GoodsContainer goodsContainer = cartService.findGoodsContainer(goods.getId());

		if(goodsContainer != null){
			topCountLayout.setVisibility(View.VISIBLE);
			controlLayout.setVisibility(View.VISIBLE);
			addGoodsLayout.setVisibility(View.GONE);

			topCountText.setText(String.valueOf(goodsContainer.getCnt()));
			countText.setText(String.valueOf(goodsContainer.getCnt()));

			// In this branch the tags hold the goods id as a String, which the minus, plus and
			// main-layout listeners cast back. The other branch tags Goods objects, so each tag
			// must change together with its listener.
			minusButton.setTag(goodsContainer.getGoods().getId());
			minusButton.setOnClickListener(new MinusClickListener(this));
			plusButton.setTag(goodsContainer.getGoods().getId());
			plusButton.setOnClickListener(new PlusClickListener(this));
			mainLayout.setTag(goodsContainer.getGoods().getId());
			mainLayout.setOnClickListener(new MainLayoutClickListener(this));

		}else{
			topCountLayout.setVisibility(View.GONE);
			controlLayout.setVisibility(View.GONE);
			addGoodsLayout.setVisibility(View.VISIBLE);

			addGoodsLayout.setTag(goods);
			addGoodsLayout.setOnClickListener(new AddGoodsClickListener(this));
			mainLayout.setTag(goods);
			mainLayout.setOnClickListener(new GoodsItemClickListener(this));

			// Clearing the button tags drops any id left by an earlier bind.
			minusButton.setTag(null);
			plusButton.setTag(null);
		}

	}

	public void setUrlImg(String fileID){

		if(fileID!=null) {
			// For example, fileID abc gives the homepage URL plus /fileImg/abc. The image is
			// resized to 600x200, and ImageLoadCallback hides the loading text when the load ends.
			String imgUrl = api.getHomepageUrl() + "/fileImg/" + fileID;

			setImageLoadVisible(true);

			com.squareup.picasso.RequestCreator requestCreator  = com.squareup.picasso.Picasso.get().load(imgUrl);

			requestCreator.resize(600, 200);
			requestCreator.into(imageView, new ImageLoadCallback(this));

			setImageAreaVisible(true);
		}else{
			setImageAreaVisible(false);
			setImageLoadVisible(false);

		}
	}

	public void setGoods(Goods goods) {
		this.bindGoods(goods);
	}

	void setImageAreaVisible(boolean isVisible){
		if(isVisible){
			imageRegistLayout.setVisibility(View.GONE);
			imageAreaLayout.setVisibility(View.VISIBLE);
		}else{
			imageRegistLayout.setVisibility(View.VISIBLE);
			imageAreaLayout.setVisibility(View.GONE);
		}
	}

	public void setImageLoadVisible(boolean isVisible){
		if(isVisible){
			imageLoadText.setVisibility(View.VISIBLE);
		}else{
			imageLoadText.setVisibility(View.GONE);
		}
	}
}
