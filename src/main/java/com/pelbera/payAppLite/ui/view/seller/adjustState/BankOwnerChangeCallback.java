/*
 * Text callback for the owner field: each change replaces bankInfo's owner name with the full
 * current text; the Boolean flag is not read.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class BankOwnerChangeCallback implements EditTextViewGroup.TextChangeListener {
    final AdjustDocumentBaseActivity activity;

    BankOwnerChangeCallback(AdjustDocumentBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text, Boolean flag) {
        this.activity.bankInfo.setBankOwnerName(text);
    }
}
