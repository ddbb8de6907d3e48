/*
 * Click listener for the basket's goods tab. It calls returnToTab with 1, which returns 1 under
 * the "tap" extra and closes the basket.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Goods tab of the basket: back to the payment tabs on goods selection.
 */
class BasketConfirmClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketConfirmClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.returnToTab(1);
    }
}
