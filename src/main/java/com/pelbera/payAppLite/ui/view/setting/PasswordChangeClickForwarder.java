/*
 * Adapts a View.OnClickListener to the settings activity's single click method, so this class
 * holds no logic of its own and any change belongs in SettingActivity_.onClick.
 */
package com.pelbera.payAppLite.ui.view.setting;

/**
 * Passes a click straight on to the activity's shared onClick, which dispatches by view.
 */
class PasswordChangeClickForwarder implements android.view.View.OnClickListener {
    final SettingActivity_ activity;

    PasswordChangeClickForwarder(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // The view is passed through unchanged so the activity can tell which control was tapped.
        activity.onClick(view);
    }
}
