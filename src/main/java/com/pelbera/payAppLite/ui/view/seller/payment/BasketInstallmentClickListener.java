/*
 * Click listener of the installment row. selectQuota refuses totals under 50,000 with a notice and
 * otherwise opens the month list.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Installment row of the basket: opens the month choice.
 */
class BasketInstallmentClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketInstallmentClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectQuota();
    }
}
