package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Click handler that forwards every tap to the activity's selectLowUseReason, which marks the
 * low-use reason as chosen.
 */
class MemberLeaveSubmitClickListener implements View.OnClickListener {
    final MemberLeaveActivity_ activity;

    MemberLeaveSubmitClickListener(MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.selectLowUseReason();
    }
}
