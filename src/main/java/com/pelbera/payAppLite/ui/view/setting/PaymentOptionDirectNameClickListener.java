package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Click handler that forwards every tap to the activity's onDirectNameClick, which selects the
 * direct name and opens the name dialog.
 */
class PaymentOptionDirectNameClickListener implements View.OnClickListener {
    final PaymentOptionSettingActivity_ activity;

    PaymentOptionDirectNameClickListener(PaymentOptionSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.onDirectNameClick();
    }
}
