package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Click handler that forwards every tap to the activity's onSellerNameClick, which records and
 * draws the seller-name option.
 */
class PaymentOptionSellerNameClickListener implements View.OnClickListener {
    final PaymentOptionSettingActivity_ activity;

    PaymentOptionSellerNameClickListener(PaymentOptionSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.onSellerNameClick();
    }
}
