package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Click handler that forwards every tap to the activity's selectServiceDiscontentReason, which
 * marks the service-discontent reason as chosen.
 */
class MemberLeaveServiceDiscontentClickListener implements View.OnClickListener {
    final MemberLeaveActivity_ activity;

    MemberLeaveServiceDiscontentClickListener(MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.selectServiceDiscontentReason();
    }
}
