/*
 * Click listener that passes every click on its views straight to SettingActivity_'s onClick, with
 * the clicked view unchanged.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class SettingActivityClickRelay implements View.OnClickListener {

    final SettingActivity_ activity;

    SettingActivityClickRelay(final SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
