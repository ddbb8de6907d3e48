/*
 * Forwards a tap to toggleStoreContract, which flips that one flag and then recomputes the
 * select-all box and agree button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class ToggleStoreContractListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    ToggleStoreContractListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.toggleStoreContract();
    }
}
