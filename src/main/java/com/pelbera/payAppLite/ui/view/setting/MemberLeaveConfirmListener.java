/*
 * Callback for the leave confirmation dialog. On true it calls memberLeaveList with the session's
 * member ID, sending the result to MemberLeaveCheckHandler and errors to
 * MemberLeaveListErrorHandler. On false nothing happens.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class MemberLeaveConfirmListener implements CommonDialog.RefreshCallback {
    final MemberLeaveBaseActivity owner;

    MemberLeaveConfirmListener(MemberLeaveBaseActivity owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog.RefreshCallback
    public void isRefresh(boolean isRefresh) {
        if (isRefresh) {
            MemberLeaveBaseActivity memberLeaveBaseActivity = this.owner;
            // The member ID is read at confirm time, so the session must hold a member when the
            // dialog is answered.
            memberLeaveBaseActivity.memberLeaveService.memberLeaveList(memberLeaveBaseActivity.context, memberLeaveBaseActivity.sessionManager.getMember().getMemberID(), new MemberLeaveCheckHandler(this), new MemberLeaveListErrorHandler(this));
        }
    }
}
