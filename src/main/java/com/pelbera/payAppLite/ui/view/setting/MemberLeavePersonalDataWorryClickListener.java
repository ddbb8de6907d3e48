/*
 * Calls MemberLeaveActivity_.selectPersonalDataReason on every click; the clicked view is not
 * passed on, so any view it is attached to has the same effect.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the personal-data reason row to the activity's selectPersonalDataReason.
 */
class MemberLeavePersonalDataWorryClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeavePersonalDataWorryClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectPersonalDataReason();
    }
}
