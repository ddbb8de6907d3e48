/*
 * Routes clicks to SettingActivity_.onClick along with the clicked view; it holds no logic, and
 * the activity's handler decides by view what happens.
 */
package com.pelbera.payAppLite.ui.view.setting;

/**
 * Passes a click straight on to the activity's shared onClick.
 */
class CardReaderClickForwarder implements android.view.View.OnClickListener {
    final SettingActivity_ activity;

    CardReaderClickForwarder(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.onClick(view);
    }
}
