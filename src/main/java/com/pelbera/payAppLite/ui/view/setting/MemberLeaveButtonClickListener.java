package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the leave button to the activity's onLeaveButtonClick handler.
 */
class MemberLeaveButtonClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveButtonClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onLeaveButtonClick();
    }
}
