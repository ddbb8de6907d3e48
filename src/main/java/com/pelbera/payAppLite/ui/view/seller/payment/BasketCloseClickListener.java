/*
 * Click listener for the basket's direct-entry tab. It calls returnToTab with 0, which returns 0
 * under the "tap" extra and closes the basket.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Direct-entry tab of the basket: back to the payment tabs on the calculator.
 */
class BasketCloseClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketCloseClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.returnToTab(0);
    }
}
