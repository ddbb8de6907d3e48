/*
 * Click listener that opens the bond-insurance web page through the activity's openBondInsurance.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NextDayInsuranceClickListener implements View.OnClickListener {
    final NextDayAdjustActivity_ activity;

    NextDayInsuranceClickListener(NextDayAdjustActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openBondInsurance();
    }
}
