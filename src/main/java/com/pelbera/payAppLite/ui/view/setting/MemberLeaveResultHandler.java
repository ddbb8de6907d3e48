/*
 * Routes the outcome of a member-leave request. A successful API result opens the leave-complete
 * screen, and a failed one reopens the member-leave screen.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Intent;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class MemberLeaveResultHandler implements ResultHandler<SeApiResult> {

    final ChangeInfoActivity setting;

    MemberLeaveResultHandler(ChangeInfoActivity setting) {
        this.setting = setting;
    }

    @Override
    public void success(SeApiResult result) {
        // Only the isSuccess flag decides the route; the result's message is not used.
        if(result.isSuccess()) {
            Intent intent = new Intent(setting.context, MemberLeaveCompleteActivity_.class);
            setting.startActivity(intent);
        } else {
            Intent intent = new Intent(setting.context, MemberLeaveActivity_.class);
            setting.startActivity(intent);
        }
    }
}
