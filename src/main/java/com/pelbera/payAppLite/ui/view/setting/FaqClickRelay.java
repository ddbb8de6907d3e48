/*
 * Hands every click, with its view, to SettingActivity_.onClick unchanged; the relay keeps only
 * the activity reference it was built with.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Sends a button click to the shared onClick of the settings activity.
 */
class FaqClickRelay implements View.OnClickListener {

    final SettingActivity_ activity;

    FaqClickRelay(final SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
