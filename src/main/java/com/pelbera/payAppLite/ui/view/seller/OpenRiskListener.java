/*
 * Forwards a tap to openRiskIndustry on the notice activity it holds, which opens the
 * risk-industry page in NormalWebActivity_.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class OpenRiskListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    OpenRiskListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }
    @Override
    public void onClick(View view) {
        activity.openRiskIndustry();
    }
}
