/*
 * Raises the count of one cart entry through incrementGoodsCount. The cell shows the new count
 * only through its own subscription, not from this click.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

import app.goods.PaymentDataSingleton;

class GoodsPlusClickListener implements android.view.View.OnClickListener {
    final GoodsCellView goodsCell;
    final PaymentDataSingleton listener;
    final String goodsCode;
    GoodsPlusClickListener(GoodsCellView goodsCell, PaymentDataSingleton listener, String goodsCode) {
        this.goodsCell = goodsCell;
        this.listener = listener;
        this.goodsCode = goodsCode;
    }
    @Override
    public void onClick(View v) {
        listener.incrementGoodsCount(goodsCode);
    }
}
