package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

/**
 * Text-change callback that writes the edited text as the member name, but only when modifyRequest
 * has info. It stores the changed flag in nameChanged and always refreshes the save button.
 */
class MemberNameListener implements EditTextViewGroup.TextChangeListener {
    final ChangeInfoActivity activity;

    MemberNameListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener
    public void onTextChanged(String data, Boolean changed) {
        this.activity.nameChanged = changed;
        if (this.activity.modifyRequest.getInfo() != null) {
            this.activity.modifyRequest.getInfo().setMemberName(data);
        }
        this.activity.updateSaveButton();
    }
}
