package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the leave notice to the activity's onNoticeClick handler.
 */
class MemberLeaveNoticeClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveNoticeClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onNoticeClick();
    }
}
