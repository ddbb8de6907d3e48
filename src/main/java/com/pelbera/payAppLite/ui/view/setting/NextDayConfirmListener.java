/*
 * Dialog callback for the next-day settlement confirmation. On a positive answer it sends the
 * request through the activity's member service, passing the activity's context and the session
 * member id.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class NextDayConfirmListener
        implements CommonDialog.RefreshCallback {

    final NextDayAdjustActivity activity;

    NextDayConfirmListener(NextDayAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean click) {
        // A false value, meaning the dialog was dismissed without confirming, sends no request.
        if (click) {
            NextDayAdjustActivity a = activity;
            a.cpMemberService.requestNextDayWithDraw(
                    a.context,
                    a.session.getMemberId(),
                    new NextDayAdjustSuccessHandler(this),
                    new NextDayAdjustIgnoreErrorHandler(this)
            );
        }
    }
}
