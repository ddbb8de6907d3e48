/*
 * Click listener of the card info button. openCardPaymentInfo starts the guide with "userBtn"
 * false, so its permanent-dismiss button stays hidden.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Card info button of the basket: opens the card payment guide.
 */
class BasketWebInfoClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketWebInfoClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openCardPaymentInfo();
    }
}
