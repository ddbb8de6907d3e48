/*
 * Text-change listener for ChangeInfoActivity that records whether the company name field has
 * changed, then has the activity refresh its save button. The new text itself is not used.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class SettingToggleCallback implements EditTextViewGroup.TextChangeListener {

    final ChangeInfoActivity changeInfoActivity;

    SettingToggleCallback(final ChangeInfoActivity changeInfoActivity) {
        this.changeInfoActivity = changeInfoActivity;
    }

    @Override
    public void onTextChanged(String s, Boolean changed) {
        // The flag is written before updateSaveButton, so the refresh sees the current value.
        this.changeInfoActivity.companyNameChanged = changed;
        this.changeInfoActivity.updateSaveButton();
    }
}
