/*
 * Text-change callback that writes the edited text as the zip code, but only when modifyRequest
 * has address info. It stores the changed flag in telChanged and always refreshes the save button.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class ZipCodeListener implements EditTextViewGroup.TextChangeListener {
    final ChangeInfoActivity activity;

    ZipCodeListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener
    public void onTextChanged(String data, Boolean changed) {
        this.activity.telChanged = changed;
        if (this.activity.modifyRequest.getAddrInfo() != null) {
            this.activity.modifyRequest.getAddrInfo().setZipCode(data);
        }
        this.activity.updateSaveButton();
    }
}
