/*
 * Holds the settings activity and calls its onClick with the clicked view; changing what the click
 * does means changing that shared handler.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Sends an item click to the shared onClick of the settings activity.
 */
class PlusImageUploadClickRelay implements View.OnClickListener {

    final SettingActivity_ activity;

    PlusImageUploadClickRelay(final SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
