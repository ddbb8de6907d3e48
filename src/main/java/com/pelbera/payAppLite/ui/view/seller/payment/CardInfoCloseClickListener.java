/*
 * Click listener that holds the guide activity. hideGuideForGood stores false under the
 * show-payment-info preference and then finishes, so later card payments skip the guide.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * "Do not show again" button of the card payment guide (cancelBtn).
 */
class CardInfoCloseClickListener implements View.OnClickListener {
    final CardPaymentInfoActivity_ activity;

    CardInfoCloseClickListener(CardPaymentInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideGuideForGood();
    }
}
