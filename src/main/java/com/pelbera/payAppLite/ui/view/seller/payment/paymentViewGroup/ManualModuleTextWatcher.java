/*
 * Watches one text view and forwards only onTextChanged to the view group's handleTextChanged,
 * adding the view so the group can tell fields apart. The other two callbacks are empty.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class ManualModuleTextWatcher implements TextWatcher {
    final TextView textView;
    final ManualModuleViewGroup_ viewGroup;

    ManualModuleTextWatcher(ManualModuleViewGroup_ viewGroup, TextView textView) {
        this.viewGroup = viewGroup;
        this.textView = textView;
    }

    @Override
    public void onTextChanged(CharSequence arg0, int start, int before, int count) {
        // Typing one character at offset 3 with nothing replaced gives start 3, before 0 and count
        // 1, which arrives as (text, view, 0, 3, 1).
        this.viewGroup.handleTextChanged(arg0, this.textView, before, start, count);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
