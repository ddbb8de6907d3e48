/*
 * Shows the loaded goods: an empty list reveals the empty view and hides the grid, while a
 * non-empty list shows the grid with the adapter refilled.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.List;

class GoodsListResultHandler implements ResultHandler<List<Goods>> {

    final SellerPaymentGoodsFragment fragment;

    GoodsListResultHandler(SellerPaymentGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void success(List<Goods> result) {
        // A null result throws NullPointerException at size().
        if (result.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.goodsGrid.setVisibility(View.GONE);
        }
        else {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.goodsGrid.setVisibility(View.VISIBLE);

            fragment.goodsAdapter.setItems(result);
            // The adapter is filled first and then set on the grid again on every non-empty
            // success.
            fragment.goodsGrid.setAdapter(fragment.goodsAdapter);

        }
    }
}
