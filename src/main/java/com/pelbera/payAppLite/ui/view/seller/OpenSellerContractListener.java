/*
 * Forwards a tap to openSellerContract on the notice activity it was built with, which opens the
 * seller contract page in NormalWebActivity_.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class OpenSellerContractListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    OpenSellerContractListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openSellerContract();
    }
}
