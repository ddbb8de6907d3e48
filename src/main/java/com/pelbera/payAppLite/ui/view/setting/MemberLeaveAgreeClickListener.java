package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the agree (submit) button to the activity's confirmLeave.
 */
class MemberLeaveAgreeClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveAgreeClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmLeave();
    }
}
