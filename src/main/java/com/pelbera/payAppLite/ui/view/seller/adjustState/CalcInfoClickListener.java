/*
 * Click handler that forwards to openCalcInfo, which opens the /app/cs/calcInfo page in
 * CommonWebActivity_.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

class CalcInfoClickListener implements View.OnClickListener {
    final AdjustDocumentActivity_ activity;

    CalcInfoClickListener(AdjustDocumentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openCalcInfo();
    }
}
