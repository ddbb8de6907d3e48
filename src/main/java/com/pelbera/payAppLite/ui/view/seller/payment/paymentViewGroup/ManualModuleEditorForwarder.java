/*
 * Hands every editor action on a text field, with its view, id and possibly null key event, to
 * handleEditorAction on the shared view group, and then reports the action as consumed.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.KeyEvent;
import android.widget.TextView;

class ManualModuleEditorForwarder implements TextView.OnEditorActionListener {
    final ManualModuleViewGroup_ viewGroup;

    ManualModuleEditorForwarder(ManualModuleViewGroup_ viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.viewGroup.handleEditorAction(view, actionId, event);
        // The action is always reported as handled
        return true;
    }
}
