package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the cancel button to the activity's closeScreen.
 */
class MemberLeaveCancelClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveCancelClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.closeScreen();
    }
}
