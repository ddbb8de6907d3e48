/*
 * Holds one CommonTitleBar_ fixed at construction and keeps no other state. Each bar needs its own
 * instance, and the clicked view is never read.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireCardPaymentInfoListener, the card payment info icon's listener.
 */
class TitleBarCardPaymentInfoClickListener implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarCardPaymentInfoClickListener(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireCardPaymentInfoListener();
    }
}
