package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Routes the basket's back button to the activity's goBack.
 */
class BasketBackClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketBackClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.goBack();
    }
}
