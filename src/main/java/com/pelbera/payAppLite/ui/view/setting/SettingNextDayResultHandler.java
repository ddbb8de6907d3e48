/*
 * Result handler for the next-day withdraw lookup that chooses between
 * NextDayAdjustReceiveActivity_ and NextDayAdjustActivity_. The receive screen gets the member id
 * and the isAcitvity extra from the owner, while the other screen gets no extras. Every path
 * starts exactly one activity.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Intent;

import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.types.RequestProcessState;

/**
 * Decides which next-day withdraw screen to open based on the existing request.
 */
class SettingNextDayResultHandler implements ResultHandler<SeApiDataResult<NextDayWithdraw>> {
    final MemberSettingActivity owner;

    SettingNextDayResultHandler(MemberSettingActivity owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.model.obj.ResultHandler
    public void success(SeApiDataResult<NextDayWithdraw> result) {
        // On success, only the four listed states open the receive screen; any other state opens
        // the new-request screen.
        if (result.isSuccess()) {
            // The intent is built before the state check, so it is simply dropped when the state
            // is none of the four.
            Intent intent = new Intent(this.owner.context, NextDayAdjustReceiveActivity_.class);
            // Only an existing request in one of these states opens the receive screen
            if (result.getData().getState() == RequestProcessState.REQUEST || result.getData().getState() == RequestProcessState.CHECKING || result.getData().getState() == RequestProcessState.APPROVAL || result.getData().getState() == RequestProcessState.REJECT) {
                // Reads memberInfo from the owner, so it must be set before this result arrives.
                intent.putExtra("memberID", this.owner.memberInfo.getMemberId());
                // enabledFlag is set to false before it is passed, so the extra is always false.
                this.owner.enabledFlag = false;
                intent.putExtra("isAcitvity", this.owner.enabledFlag);
                this.owner.startActivity(intent);
                // Returning here keeps the code below from starting a second, new-request screen.
                return;
            }
            // Unlike the receive screen, this intent carries no extras.
            this.owner.startActivity(new Intent(this.owner.context, NextDayAdjustActivity_.class));
            return;
        }
        // A failed lookup opens the screen for making a new request.
        Intent intent2 = new Intent(this.owner.context, NextDayAdjustActivity_.class);
        this.owner.startActivity(intent2);
    }
}
