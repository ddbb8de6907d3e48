/*
 * Click listener that holds the basket activity; a click calls openAdjustInfo and passes no state
 * of its own.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Settlement guide line of the basket: opens the settlement registration guide.
 */
class AdjustInfoClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    AdjustInfoClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openAdjustInfo();
    }
}
