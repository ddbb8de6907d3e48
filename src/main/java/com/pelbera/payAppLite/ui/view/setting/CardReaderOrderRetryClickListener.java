/*
 * Click handler that forwards every tap on its view to the held activity's openAddrSearch, without
 * looking at which view was tapped.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class CardReaderOrderRetryClickListener implements View.OnClickListener {
    final CardReaderOrderActivity_ activity;

    CardReaderOrderRetryClickListener(CardReaderOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.openAddrSearch();
    }
}
