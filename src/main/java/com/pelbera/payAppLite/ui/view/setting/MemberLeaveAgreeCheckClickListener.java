/*
 * Ignores which view was clicked and calls MemberLeaveActivity_.toggleAgree, leaving the agree
 * state itself to the activity.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Forwards a click on the agree check box to the activity's toggleAgree.
 */
class MemberLeaveAgreeCheckClickListener implements View.OnClickListener {

    final MemberLeaveActivity_ activity;

    MemberLeaveAgreeCheckClickListener(final MemberLeaveActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.toggleAgree();
    }
}
