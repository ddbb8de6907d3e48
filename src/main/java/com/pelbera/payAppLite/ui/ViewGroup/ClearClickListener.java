/*
 * Forwards a view click to the group's onConfirm method, using the group passed in at
 * construction.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class ClearClickListener implements android.view.View.OnClickListener {
    final EditTextViewGroup_ group;

    ClearClickListener(EditTextViewGroup_ group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        this.group.onConfirm();
    }
}
