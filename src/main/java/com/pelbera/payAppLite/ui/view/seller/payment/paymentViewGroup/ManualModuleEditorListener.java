/*
 * Relays editor actions from a text field to handleEditorAction on the owning view group. The
 * return value does not depend on that call, so the field never falls back to its default
 * editor-action handling.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.KeyEvent;
import android.widget.TextView;

class ManualModuleEditorListener implements TextView.OnEditorActionListener {
    final ManualModuleViewGroup_ viewGroup;

    ManualModuleEditorListener(ManualModuleViewGroup_ viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.viewGroup.handleEditorAction(view, actionId, event);
        // The action is always reported as handled
        return true;
    }
}
