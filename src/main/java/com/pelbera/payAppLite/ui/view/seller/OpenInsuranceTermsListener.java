/*
 * Forwards a tap to openInsuranceTerms on the notice activity it was built with, which opens the
 * insurance page in NormalWebActivity_.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class OpenInsuranceTermsListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    OpenInsuranceTermsListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openInsuranceTerms();
    }
}
