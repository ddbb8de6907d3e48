/*
 * Click listener of the payment request button. requestRemotePayment first requires a phone number
 * and then runs the checks shared by every way of payment.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Payment request button of the basket: sends the request to the customer's phone.
 */
class BasketPayClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketPayClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.requestRemotePayment();
    }
}
