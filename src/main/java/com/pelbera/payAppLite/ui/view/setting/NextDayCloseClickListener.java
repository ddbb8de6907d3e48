/*
 * Click listener that closes the next-day settlement screen by calling the activity's
 * closeActivity, which finishes it.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NextDayCloseClickListener implements View.OnClickListener {
    final NextDayAdjustActivity_ activity;

    NextDayCloseClickListener(NextDayAdjustActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeActivity();
    }
}
