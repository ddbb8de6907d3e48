package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards the click to showLogoutDialog and ignores the view.
 */
class SettingActionClickListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingActionClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLogoutDialog();
    }
}
