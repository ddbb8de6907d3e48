package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards the click to showCustomDialog, which counts taps on the title, and ignores the view.
 */
class SettingOptionClickListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingOptionClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCustomDialog();
    }
}
