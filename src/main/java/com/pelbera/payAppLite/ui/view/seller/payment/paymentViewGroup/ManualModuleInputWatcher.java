/*
 * Passes every text change in its bound field to handleTextChanged on the view group, together
 * with that field, so the group knows which input changed. The before and after callbacks do
 * nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class ManualModuleInputWatcher implements TextWatcher {
    final TextView textView;
    final ManualModuleViewGroup_ viewGroup;

    ManualModuleInputWatcher(ManualModuleViewGroup_ viewGroup, TextView textView) {
        this.viewGroup = viewGroup;
        this.textView = textView;
    }

    @Override
    public void onTextChanged(CharSequence arg0, int start, int before, int count) {
        // Note the order: the replaced length (before) comes ahead of the start offset in this
        // call, which differs from the listener signature.
        this.viewGroup.handleTextChanged(arg0, this.textView, before, start, count);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
