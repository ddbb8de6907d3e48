/*
 * Text-change callback that clears the highlight on detailAddrField and stores the changed flag in
 * ceoNameChanged. It writes the text as the detail address only when modifyRequest has address
 * info.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class DetailAddressListener implements EditTextViewGroup.TextChangeListener {
    final ChangeInfoActivity activity;

    DetailAddressListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener
    public void onTextChanged(String data, Boolean changed) {
        this.activity.detailAddrField.setHighlight(false);
        this.activity.ceoNameChanged = changed;
        if (this.activity.modifyRequest.getAddrInfo() != null) {
            System.out.println("memberData");
            this.activity.modifyRequest.getAddrInfo().setDetailAddr(data);
        }
        // This runs even when there is no address info, so the flag change alone can still update
        // the save button.
        this.activity.updateSaveButton();
    }
}
