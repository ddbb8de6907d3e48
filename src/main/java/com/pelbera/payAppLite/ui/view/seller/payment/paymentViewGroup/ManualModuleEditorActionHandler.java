/*
 * Forwards each soft-keyboard editor action on its field to the view group's handleEditorAction,
 * passing the view, action id and key event unchanged, and always consumes it.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.KeyEvent;
import android.widget.TextView;

class ManualModuleEditorActionHandler implements TextView.OnEditorActionListener {
    final ManualModuleViewGroup_ viewGroup;

    ManualModuleEditorActionHandler(ManualModuleViewGroup_ viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.viewGroup.handleEditorAction(view, actionId, event);
        // The action is always reported as handled
        return true;
    }
}
