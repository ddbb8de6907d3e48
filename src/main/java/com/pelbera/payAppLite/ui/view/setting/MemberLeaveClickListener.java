/*
 * Routes a click on its view to showWithdrawDialog on the member-leave completion activity,
 * ignoring which view was clicked.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class MemberLeaveClickListener implements View.OnClickListener {
    final MemberLeaveCompleteActivity_ activity;

    MemberLeaveClickListener(MemberLeaveCompleteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showWithdrawDialog();
    }
}
