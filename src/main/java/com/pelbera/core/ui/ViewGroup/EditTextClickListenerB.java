package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Forwards a click to the group's primary (confirm) action.
 */
class EditTextClickListenerB implements View.OnClickListener {

    final EditTextViewGroup_ group;
    EditTextClickListenerB(EditTextViewGroup_ group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        group.notifyPrimaryClick();
    }
}
