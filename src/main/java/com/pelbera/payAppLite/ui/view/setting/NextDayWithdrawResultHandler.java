package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;
import android.widget.Toast;

import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.types.RequestProcessState;

import app.res.strings.util.DateFormatter;

/**
 * Fills in the next-day status screen from the withdraw record.
 */
class NextDayWithdrawResultHandler implements ResultHandler<SeApiDataResult<NextDayWithdraw>> {

    final NextDayAdjustBaseActivity activity;

    NextDayWithdrawResultHandler(NextDayAdjustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiDataResult<NextDayWithdraw> result) {
        // Only the registration date is shared by every state; each branch sets its own status
        // label, date row and visibility.
        if (result.isSuccess()) {
            activity.regDateItem.setContent1(DateFormatter.format(result.getData().getRegDate()));

            // REJECT shows the reject date, reason and reject button, and hides the request
            // button.
            if (result.getData().getState() == RequestProcessState.REJECT) {
                activity.statusItem.setContent1("반려");
                activity.rejectDateItem.setContent1(DateFormatter.format(result.getData().getRejectDate()));
                activity.rejectArea.setVisibility(View.VISIBLE);
                activity.rejectMsgItem.setContent1(result.getData().getRejectMsg());
                activity.rejectBtn.setVisibility(View.VISIBLE);
                activity.requestBtn.setVisibility(View.GONE);
                // In this state the date row also shows the reject date.
                activity.dateItem.setContent1(DateFormatter.format(result.getData().getRejectDate()));
            } else if(result.getData().getState() == RequestProcessState.REQUEST) {
                activity.statusItem.setContent1("접수");
                activity.dateItem.setContent1("-");
                activity.requestBtn.setVisibility(View.VISIBLE);
                activity.rejectMsgItem.setVisibility(View.GONE);
                activity.rejectBtn.setVisibility(View.GONE);
            } else if(result.getData().getState() == RequestProcessState.CHECKING) {
                activity.statusItem.setContent1("심사중");
                activity.dateItem.setContent1(DateFormatter.format(result.getData().getCheckDate()));
                activity.pendingIcon.setVisibility(View.GONE);
                activity.processArea.setVisibility(View.VISIBLE);

                activity.checkingIndicator.setVisibility(View.VISIBLE);
                activity.approvedIndicator.setVisibility(View.GONE);
            } else {
                activity.statusItem.setContent1("승인완료");
                activity.dateItem.setContent1(DateFormatter.format(result.getData().getApprovalDate()));

                activity.approvedIndicator.setVisibility(View.VISIBLE);
                activity.checkingIndicator.setVisibility(View.GONE);

                activity.approvedBadge.setVisibility(View.VISIBLE);
                activity.approvedBadgeAlt.setVisibility(View.GONE);

                activity.pendingIcon.setVisibility(View.GONE);
                activity.processArea.setVisibility(View.VISIBLE);
                activity.approvedArea.setVisibility(View.VISIBLE);
            }
        } else {
            // Failure shows only a toast, so views from any earlier load stay as they were.
            Toast.makeText(activity.context, "익일정산 데이터를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
