/*
 * Handles the reply to a next-day settlement request. On success it reloads the settlement status
 * and shows a completion toast. On failure it shows the server's message as a toast.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class NextDayRequestResultHandler implements ResultHandler<SeApiResult> {

    final NextDayAdjustDialogListener request;

    NextDayRequestResultHandler(NextDayAdjustDialogListener request) {
        this.request = request;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            // The status is reloaded before the toast so that the screen moves to the new request
            // state.
            request.activity.loadNextDayWithDraw();
            Toast.makeText(request.activity.context, "익일정산이 신청완료되었습니다.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(request.activity.context, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
