/*
 * Forwards the action of the panel that LinkPaymentActivity shows as its empty view to
 * openLinkRegistration, which opens the link registration screen.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

class CreateLinkPaymentListener implements TogglePanelViewGroup.OnPanelListener {
    final LinkPaymentActivity activity;
    CreateLinkPaymentListener(LinkPaymentActivity activity) {
        this.activity = activity;
    }

    @Override public void onPanelAction() {
        activity.openLinkRegistration();
    }
}
