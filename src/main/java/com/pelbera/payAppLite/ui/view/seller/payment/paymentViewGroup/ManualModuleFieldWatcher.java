/*
 * Text watcher bound to one text view that reports each change to the view group's
 * handleTextChanged. It tags each change with that view, so one handler can serve several fields.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class ManualModuleFieldWatcher implements TextWatcher {
    final TextView textView;
    final ManualModuleViewGroup_ viewGroup;

    ManualModuleFieldWatcher(ManualModuleViewGroup_ viewGroup, TextView textView) {
        this.viewGroup = viewGroup;
        this.textView = textView;
    }

    @Override
    public void onTextChanged(CharSequence arg0, int start, int before, int count) {
        // The arguments are reordered: before is passed ahead of start, so the handler's parameter
        // order differs from the order onTextChanged receives them in.
        this.viewGroup.handleTextChanged(arg0, this.textView, before, start, count);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
