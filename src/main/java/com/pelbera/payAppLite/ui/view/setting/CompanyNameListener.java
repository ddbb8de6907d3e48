/*
 * Text-change callback that stores the edited text as both the company name and the member name in
 * modifyRequest. It records the field's changed flag in addressChanged and then lets the activity
 * refresh its save button.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CompanyNameListener implements EditTextViewGroup.TextChangeListener {
    final ChangeInfoActivity activity;

    CompanyNameListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener
    public void onTextChanged(String data, Boolean changed) {
        this.activity.addressChanged = changed;
        // Neither getCompany nor getInfo is null-checked here, so both objects must already exist
        // in modifyRequest before text changes arrive.
        this.activity.modifyRequest.getCompany().setCompanyName(data);
        this.activity.modifyRequest.getInfo().setMemberName(data);
        this.activity.updateSaveButton();
    }
}
