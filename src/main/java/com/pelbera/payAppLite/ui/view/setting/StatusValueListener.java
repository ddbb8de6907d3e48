/*
 * Feeds auth-code edits into ChangeInfoActivity by storing the text as authCode and the flag as
 * authCodeDone.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class StatusValueListener implements EditTextViewGroup.TextChangeListener {

    final ChangeInfoActivity activity;

    StatusValueListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String str, Boolean result) {
        activity.authCode = str;
        activity.authCodeDone = result;
        // Runs after both fields are set, so the button state reads the new values.
        activity.updateConfirmAuthButton();
    }
}
