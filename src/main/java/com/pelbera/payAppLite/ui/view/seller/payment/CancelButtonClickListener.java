/*
 * Click listener of the card payment cancel button. It only calls showCancelDialog, so the dialog
 * decides whether the screen is left.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Cancel button of the card payment screen: asks before going back to the main screen.
 */
class CancelButtonClickListener implements View.OnClickListener {
    final CardPaymentActivity_ activity;

    CancelButtonClickListener(CardPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCancelDialog();
    }
}
