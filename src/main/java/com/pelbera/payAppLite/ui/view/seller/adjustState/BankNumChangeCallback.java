/*
 * Text callback for the bank number field: each change replaces bankInfo's number with the full
 * current text; the Boolean flag is not read.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class BankNumChangeCallback implements EditTextViewGroup.TextChangeListener {
    final AdjustDocumentBaseActivity activity;

    BankNumChangeCallback(AdjustDocumentBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text, Boolean flag) {
        this.activity.bankInfo.setBankNum(text);
    }
}
