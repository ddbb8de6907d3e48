/*
 * Passes each click, with its view, to the settings activity's own onClick, which decides what the
 * view means.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class SettingDelegateClickListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingDelegateClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
