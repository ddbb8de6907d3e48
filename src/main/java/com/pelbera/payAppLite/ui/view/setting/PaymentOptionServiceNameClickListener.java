package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Click handler that forwards every tap to the activity's onServiceNameClick, which records and
 * draws the service-name option.
 */
class PaymentOptionServiceNameClickListener implements View.OnClickListener {
    final PaymentOptionSettingActivity_ activity;

    PaymentOptionServiceNameClickListener(PaymentOptionSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.onServiceNameClick();
    }
}
