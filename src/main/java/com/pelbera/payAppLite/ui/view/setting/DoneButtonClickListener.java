/*
 * Click handler that forwards every click to the receive activity's showConfirmDialog, which opens
 * the next-day request dialog.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class DoneButtonClickListener implements View.OnClickListener {

    final NextDayAdjustReceiveActivity_ activity;

    DoneButtonClickListener(NextDayAdjustReceiveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog();
    }
}
