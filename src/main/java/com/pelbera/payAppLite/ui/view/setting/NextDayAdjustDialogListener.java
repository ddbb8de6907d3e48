/*
 * Sends the next-day withdraw request only when the dialog reports refresh as true, with the
 * session's member id; a false answer does nothing.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class NextDayAdjustDialogListener implements CommonDialog.RefreshCallback {

    final NextDayAdjustBaseActivity activity;

    NextDayAdjustDialogListener(NextDayAdjustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean refresh) {

        if (refresh) {
            // Uses memberSession's id, not the activity's memberId taken from the extras.
            activity.memberService.requestNextDayWithDraw(activity.context,
                    activity.memberSession.getMemberId(),
                    new NextDayRequestResultHandler(this),
                    new NextDayRequestErrorHandler(this));
        }

    }
}
