/*
 * Title-bar action that opens the goods register screen from the cash receipts screen. It uses the
 * activity's context to build the intent and the activity to start it.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsRegModActivity_;

class GoodsRegisterClickListener implements CommonTitleBar.TitleBarActionListener {
    final CashReceiptsActivity activity;

    GoodsRegisterClickListener(CashReceiptsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(activity.context, GoodsRegModActivity_.class);
        activity.startActivity(intent);
    }
}
