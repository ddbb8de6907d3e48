/*
 * Shows one cart entry, found by goodsCode, with its name, count and comma-formatted price. The
 * plus, minus and delete buttons only ask PaymentDataSingleton to change the cart. The display
 * follows through a subscription to the singleton made in the constructor, whose callback reruns
 * refresh. The subscription is dropped when the cell is detached from the window.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeSettings;
import app.res.strings.util.TextFormatter;
import app.goods.PaymentDataSingleton;

import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;

import rx.Subscription;

public class GoodsCellView extends BaseLayout {

    TextView goodsNameTv, goodsCntTv, goodsPriceTv;
    ImageView minusBtn, plusBtn;
    LinearLayout deleteBtn;

    BaseActivity activity;

    PaymentDataSingleton listener;
    String goodsCode;
    Subscription cartSubscription;

    public GoodsCellView(BaseActivity activity, AttributeSet attrs, ThemeSettings dialogListener, PaymentDataSingleton listener, String goodsCode) {
        super(activity,attrs);
        this.activity = activity;
        this.listener = listener;
        this.goodsCode = goodsCode;

        // Inflates into this layout and binds the views before any listener or refresh uses them.
        View view = inflate(getContext(), R.layout.view_group_goods_cell, this);
        this.goodsNameTv = view.findViewById(R.id.goodsNameTv);
        this.goodsCntTv = view.findViewById(R.id.goodsCntTv);
        this.goodsPriceTv = view.findViewById(R.id.goodsPriceTv);

        this.minusBtn = view.findViewById(R.id.minusBtn);
        this.plusBtn = view.findViewById(R.id.plusBtn);
        this.deleteBtn = view.findViewById(R.id.deleteBtn);

        this.minusBtn.setOnClickListener(new GoodsMinusClickListener(this, listener, goodsCode));
        this.plusBtn.setOnClickListener(new GoodsPlusClickListener(this, listener, goodsCode));
        this.deleteBtn.setOnClickListener(new GoodsDeleteClickListener(this, activity, dialogListener, listener, goodsCode));


        // Registers with the singleton for every change, until the cell leaves the window.
        cartSubscription = PaymentDataSingleton.getInstance().subscribe((l) -> refresh());
        // Fills the views at once rather than waiting for the first change notice.
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes before the parent handles detaching, so refresh is no longer called for
        // this cell.
        cartSubscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    private void refresh() {
        // Reads through the listener passed in, while change notices arrive from getInstance().
        GoodsContainer goodsContainer = this.listener.findGoodsContainer(this.goodsCode);

        // When no entry matches goodsCode, the views keep the values they last showed.
        if (goodsContainer == null) {
            return;
        }

        this.goodsNameTv.setText(goodsContainer.getGoods().getGoodsName());
        this.goodsCntTv.setText(String.valueOf(goodsContainer.getCnt()));
        this.goodsPriceTv.setText(TextFormatter.formatCommasOrZero(goodsContainer.getGoods().getGoodsPrice()));
    }
}
