/*
 * Handles the result of the memberLeaveList check. Only when that result is not a success does it
 * copy the etc text into registerData and call memberLeaveregist with the session's member ID. The
 * outcome goes to MemberLeaveCompleteHandler and errors go to MemberLeaveRegistErrorHandler.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class MemberLeaveCheckHandler implements ResultHandler<SeApiResult> {
    final MemberLeaveConfirmListener owner;

    MemberLeaveCheckHandler(MemberLeaveConfirmListener owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.model.obj.ResultHandler
    public void success(SeApiResult result) {
        // A successful check result falls through and ends the flow here, with no message.
        if (!result.isSuccess()) {
            this.owner.owner.registerData.setReasonEtcStr(String.valueOf(this.owner.owner.etcReasonEdit.getText()));
            MemberLeaveBaseActivity memberLeaveBaseActivity = this.owner.owner;
            memberLeaveBaseActivity.memberLeaveService.memberLeaveregist(memberLeaveBaseActivity.context, memberLeaveBaseActivity.sessionManager.getMember().getMemberID(), this.owner.owner.registerData, new MemberLeaveCompleteHandler(this), new MemberLeaveRegistErrorHandler(this));
        }
    }
}
