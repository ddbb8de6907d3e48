/*
 * Keeps the group passed at construction and calls its notifyPrimaryClick on each click, ignoring
 * the clicked view.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Forwards a click to the group's primary (confirm) action.
 */
class EditTextSideClickListener implements View.OnClickListener {

    final EditTextViewGroup_ group;
    EditTextSideClickListener(EditTextViewGroup_ group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        group.notifyPrimaryClick();
    }
}
