/*
 * Calls MemberLeaveActivity_.selectEtcReason on every click; the clicked view is not passed, so
 * the activity decides the selection by itself.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the other-reason row to the activity's selectEtcReason.
 */
class MemberLeaveEtcClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveEtcClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectEtcReason();
    }
}
