/*
 * Text-change listener for ChangeInfoActivity that ignores every change: onTextChanged updates no
 * field and calls nothing.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class SettingNoopListener implements EditTextViewGroup.TextChangeListener {

    final ChangeInfoActivity activity;

    SettingNoopListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String str, Boolean result) {

    }
}
