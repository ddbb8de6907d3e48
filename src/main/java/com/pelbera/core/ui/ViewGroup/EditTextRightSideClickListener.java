/*
 * Holds the EditTextViewGroup_ from construction and calls notifySecondaryClick on every click,
 * whatever view was clicked.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Forwards a click to the group's secondary (cancel) action.
 */
class EditTextRightSideClickListener implements View.OnClickListener {

    final EditTextViewGroup_ group;
    EditTextRightSideClickListener(EditTextViewGroup_ group) {
        this.group = group;
    }
    @Override
    public void onClick(View v) {
        group.notifySecondaryClick();
    }
}
