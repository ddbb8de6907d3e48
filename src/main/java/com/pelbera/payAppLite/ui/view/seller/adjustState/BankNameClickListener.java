/*
 * Click handler that calls loadBankNames, so each tap sends a fresh bank list request.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

class BankNameClickListener implements View.OnClickListener {
    final AdjustDocumentActivity_ activity;

    BankNameClickListener(AdjustDocumentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadBankNames();
    }
}
