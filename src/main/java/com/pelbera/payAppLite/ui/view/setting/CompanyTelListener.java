/*
 * Text-change callback that writes the edited text into modifyRequest's company phone. It stores
 * the field's changed flag in detailAddrChanged and then has the activity recompute its save
 * button.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CompanyTelListener implements EditTextViewGroup.TextChangeListener {
    final ChangeInfoActivity activity;

    CompanyTelListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener
    public void onTextChanged(String data, Boolean changed) {
        this.activity.detailAddrChanged = changed;
        this.activity.modifyRequest.getCompany().setCompanyTel(data);
        this.activity.updateSaveButton();
    }
}
