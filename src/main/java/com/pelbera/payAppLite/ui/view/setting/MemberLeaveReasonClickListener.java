package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on a leave reason to the activity's onReasonClick handler.
 */
class MemberLeaveReasonClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveReasonClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onReasonClick();
    }
}
