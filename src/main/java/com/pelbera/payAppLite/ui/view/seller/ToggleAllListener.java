/*
 * Forwards a tap on the select-all box to toggleAll, which ticks all four boxes unless all are
 * ticked, then clears them.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class ToggleAllListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    ToggleAllListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.toggleAll();
    }
}
