package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

/**
 * Forwards a click to the notice activity's similar-store-risk toggle; holds no state of its own.
 */
class MerchantStoreNoticeClickListener implements View.OnClickListener {
    final MerchantStoreNoticeActivity_ activity;
    MerchantStoreNoticeClickListener(MerchantStoreNoticeActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.toggleSimilarStoreRisk();
    }
}
