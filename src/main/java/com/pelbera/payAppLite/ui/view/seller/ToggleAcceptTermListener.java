/*
 * Forwards a tap to toggleAcceptTerm, which flips that one flag and then recomputes the select-all
 * box and agree button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class ToggleAcceptTermListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    ToggleAcceptTermListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.toggleAcceptTerm();
    }
}
