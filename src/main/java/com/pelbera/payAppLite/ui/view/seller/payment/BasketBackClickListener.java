package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Card payment button of the basket (cardPaymentTvBtn): starts card payment after the checks.
 */
class BasketBackClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketBackClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.payByCard();
    }
}
