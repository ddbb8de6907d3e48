package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards the click to requestNextDayWithdraw, ignoring which view was clicked.
 */
class SettingMenuClickListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingMenuClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestNextDayWithdraw();
    }
}
