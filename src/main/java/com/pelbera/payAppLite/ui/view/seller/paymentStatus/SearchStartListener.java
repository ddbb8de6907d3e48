/*
 * Opens the search screen from the title bar's left action, passing the list's current dates,
 * keyword, host type and date type under the keys that screen reads. Request code 0 is the one
 * PaymentStatusBaseActivity.onActivityResult accepts; subMemberId is not sent.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SearchStartListener implements CommonTitleBar.TitleBarLeftListener {
    final PaymentStatusBaseActivity activity;

    SearchStartListener(PaymentStatusBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        Intent intent = new Intent(activity.context, SearchPaymentStatusActivity_.class);
        intent.putExtra("startDate", activity.startDate);
        intent.putExtra("endDate", activity.endDate);
        intent.putExtra("keyword", activity.keyword);
        intent.putExtra("paymentHostType", activity.hostType);
        intent.putExtra("searchDateType", activity.dateType);
        activity.startActivityForResult(intent, 0);
    }
}
