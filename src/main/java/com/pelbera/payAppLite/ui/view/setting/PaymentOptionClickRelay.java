/*
 * Holds the settings activity and calls its onClick with the clicked view, so the action depends
 * only on the activity's handling of that view.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Sends a menu click to the shared onClick of the settings activity.
 */
class PaymentOptionClickRelay implements View.OnClickListener {

    final SettingActivity_ activity;

    PaymentOptionClickRelay(final SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
