/*
 * Click listener of the card reader button. openCardReaderOrder starts the order screen directly,
 * without any total or phone checks.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Card reader button of the basket: opens the card reader order form.
 */
class BasketPayLibClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketPayLibClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openCardReaderOrder();
    }
}
