/*
 * Click listener for the apply button: it opens the next-day settlement confirmation dialog on the
 * given activity.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NextDayApplyClickListener implements View.OnClickListener {
    final NextDayAdjustActivity_ activity;

    NextDayApplyClickListener(NextDayAdjustActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showNextDayConfirm();
    }
}
