/*
 * Forwards each text change in one view to the owning group's validation, passing the view so the
 * group can tell which field changed; the before and after hooks do nothing.
 */
package com.pelbera.core.ui.ViewGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class EditTextTextWatcher implements TextWatcher  {

    final EditTextViewGroup_ group;
    final TextView view;

    EditTextTextWatcher(EditTextViewGroup_ group, TextView view) {
        this.group = group;
        this.view = view;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes before ahead of start to match the parameter order of onTextChangedValidate,
        // which is (text, view, before, start, count).
        group.onTextChangedValidate(s, view,before, start, count);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
