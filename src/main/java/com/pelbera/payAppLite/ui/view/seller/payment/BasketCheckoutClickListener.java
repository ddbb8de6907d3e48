package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Routes the basket's checkout button to the activity's checkout.
 */
class BasketCheckoutClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketCheckoutClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkout();
    }
}
