/*
 * Handles the next-day settlement response: a successful result shows a confirmation toast and
 * replaces the current screen with NextDayAdjustReceiveActivity_, carrying the member id;
 * otherwise the server's message is toasted.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Intent;
import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class NextDayAdjustSuccessHandler implements ResultHandler<SeApiResult> {
    final NextDayConfirmListener owner;

    NextDayAdjustSuccessHandler(NextDayConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            Toast.makeText(owner.activity.context, "익일정산이 신청완료되었습니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(owner.activity.context, NextDayAdjustReceiveActivity_.class);
            intent.putExtra("memberID", owner.activity.session.getMemberId());
            // finish only schedules the close, so startActivity on the next line still launches
            // the new screen.
            owner.activity.finish();
            owner.activity.startActivity(intent);
            return;
        }
        Toast.makeText(owner.activity.context, result.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
