/*
 * Forwards a tap to openPrivacyPolicy on the notice activity it holds, which opens the privacy
 * policy page in NormalWebActivity_.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class OpenPrivacyListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    OpenPrivacyListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openPrivacyPolicy();
    }
}
