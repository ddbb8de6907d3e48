/*
 * Forwards a tap to openServiceTerms on the notice activity it was built with, which opens the
 * service terms page in NormalWebActivity_.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class OpenServiceTermsListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    OpenServiceTermsListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }
    @Override
    public void onClick(View view) {
        activity.openServiceTerms();
    }
}
