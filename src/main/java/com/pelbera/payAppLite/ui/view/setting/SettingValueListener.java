/*
 * Feeds phone-number edits into ChangeInfoActivity by storing the text as mobileNo and the flag as
 * phoneAuthDone.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class SettingValueListener implements EditTextViewGroup.TextChangeListener {

    final ChangeInfoActivity activity;

    SettingValueListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String str, Boolean result) {
        activity.mobileNo = str;
        activity.phoneAuthDone = result;
        // Runs after both fields are set, so the button state reads the new values.
        activity.updateRequestAuthButton();
    }
}
