/*
 * Relays each text change of one view to the group's validate, passing that view so validate can
 * tell which field changed.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class EditTextWatcher implements TextWatcher {
    final EditTextViewGroup_ group;
    final TextView view;

    EditTextWatcher(EditTextViewGroup_ group, TextView view) {
        this.group = group;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Arguments go in validate's order, with before ahead of start; beforeTextChanged and
        // afterTextChanged do nothing.
        this.group.validate(s, this.view, before, start, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
