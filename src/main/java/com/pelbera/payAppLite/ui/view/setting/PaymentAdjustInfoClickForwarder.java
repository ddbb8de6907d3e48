/*
 * Forwards each click, with its view, to SettingActivity_.onClick; the activity's handler chooses
 * the action from that view.
 */
package com.pelbera.payAppLite.ui.view.setting;

/**
 * Passes a click straight on to the activity's shared onClick.
 */
class PaymentAdjustInfoClickForwarder implements android.view.View.OnClickListener {
    final SettingActivity_ activity;

    PaymentAdjustInfoClickForwarder(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.onClick(view);
    }
}
