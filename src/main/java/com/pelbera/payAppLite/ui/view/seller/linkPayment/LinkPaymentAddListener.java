/*
 * Title bar register button handler; it opens the link registration screen through
 * openLinkRegistration, the same path the empty-list panel uses.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class LinkPaymentAddListener implements CommonTitleBar.TitleBarRegistListener {

    final LinkPaymentActivity activity;
    LinkPaymentAddListener(LinkPaymentActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick() {
        activity.openLinkRegistration();
    }
}
