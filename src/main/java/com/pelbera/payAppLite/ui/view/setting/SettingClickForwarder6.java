package com.pelbera.payAppLite.ui.view.setting;

/**
 * Passes a click straight on to the activity's shared onClick.
 */
class SettingClickForwarder6 implements android.view.View.OnClickListener {
    final SettingActivity_ activity;

    SettingClickForwarder6(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.onClick(view);
    }
}
