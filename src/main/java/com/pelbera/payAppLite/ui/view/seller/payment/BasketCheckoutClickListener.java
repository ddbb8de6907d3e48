package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Link copy button of the basket (remotePaymentUrlCopyBtn): copies the link of a new payment request.
 */
class BasketCheckoutClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketCheckoutClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.copyPaymentLink();
    }
}
