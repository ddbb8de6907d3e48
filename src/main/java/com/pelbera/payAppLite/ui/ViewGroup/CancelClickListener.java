/*
 * Forwards a view click to the group's onCancel method, using the group passed in at construction.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final EditTextViewGroup_ group;

    CancelClickListener(EditTextViewGroup_ group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        this.group.onCancel();
    }
}
