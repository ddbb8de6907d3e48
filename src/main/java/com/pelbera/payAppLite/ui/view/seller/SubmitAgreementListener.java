/*
 * Forwards a tap on the agree button to submitAgreement; the button is disabled until all three
 * required boxes are ticked, so taps arrive only then.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class SubmitAgreementListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;

    SubmitAgreementListener(MerchantStoreNoticeActivity_ merchantStoreNoticeActivity_) {
        this.activity = merchantStoreNoticeActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.submitAgreement();
    }
}
