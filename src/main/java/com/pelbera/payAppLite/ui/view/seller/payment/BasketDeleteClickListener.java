package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Routes the basket's delete button to deleteItems on the activity.
 */
class BasketDeleteClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketDeleteClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.deleteItems();
    }
}
