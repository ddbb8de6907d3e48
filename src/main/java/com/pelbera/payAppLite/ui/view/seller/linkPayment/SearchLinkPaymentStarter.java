/*
 * Title bar left button handler that opens SearchLinkPaymentActivity_ for a result under request
 * code 0; LinkPaymentActivity.onActivityResult reads its keyWord extra into the goods-name filter.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SearchLinkPaymentStarter implements CommonTitleBar.TitleBarLeftListener {
    final LinkPaymentActivity activity;
    SearchLinkPaymentStarter(LinkPaymentActivity activity) {
        this.activity = activity;
    }

    @Override public void onLeftClick() {
        Intent intent = new Intent(this.activity.context, SearchLinkPaymentActivity_.class);
        this.activity.startActivityForResult(intent, 0);
    }
}
