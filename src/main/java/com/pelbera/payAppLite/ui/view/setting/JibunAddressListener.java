/*
 * Text-change callback that writes the edited text as the jibun address in modifyRequest, but only
 * when address info exists. It stores the changed flag in companyNumberChanged and always
 * refreshes the save button.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class JibunAddressListener implements EditTextViewGroup.TextChangeListener {
    final ChangeInfoActivity activity;

    JibunAddressListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener
    public void onTextChanged(String data, Boolean changed) {
        this.activity.companyNumberChanged = changed;
        if (this.activity.modifyRequest.getAddrInfo() != null) {
            this.activity.modifyRequest.getAddrInfo().setJibunAddr(data);
        }
        this.activity.updateSaveButton();
    }
}
