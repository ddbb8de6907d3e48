package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Click handler that forwards every tap on its view to the held activity's closeScreen, without
 * looking at which view was tapped.
 */
class PaymentOptionCloseClickListener implements View.OnClickListener {
    final PaymentOptionSettingActivity_ activity;

    PaymentOptionCloseClickListener(PaymentOptionSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.closeScreen();
    }
}
