/*
 * Fills the next-day settlement status views from a loaded withdraw record. The registration date
 * is always shown. The request state then selects one of four layouts: REJECT, REQUEST, CHECKING,
 * and every other value, which is treated as approved. A failed result only shows a toast and
 * leaves the views unchanged.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;
import android.widget.Toast;

import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.types.RequestProcessState;

import app.res.strings.util.DateFormatter;

class NextDayWithdrawResultHandler implements ResultHandler<SeApiDataResult<NextDayWithdraw>> {

    final NextDayAdjustBaseActivity activity;

    NextDayWithdrawResultHandler(NextDayAdjustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiDataResult<NextDayWithdraw> result) {
        if (result.isSuccess()) {
            // Runs for every successful result, before the state is checked.
            activity.receiveDateTv.setContent1(DateFormatter.format(result.getData().getRegDate()));

            // REJECT shows the rejection date and message. It swaps the next-day panel for the
            // fail-button panel, and uses the rejection date as the completion date.
            if (result.getData().getState() == RequestProcessState.REJECT) {
                activity.receiveStatusTv.setContent1("반려");
                activity.rejectDateTv.setContent1(DateFormatter.format(result.getData().getRejectDate()));
                activity.questionReasonLl.setVisibility(View.VISIBLE);
                activity.questionReasonContTv.setContent1(result.getData().getRejectMsg());
                activity.nextDayAdjustFailBtnLl.setVisibility(View.VISIBLE);
                activity.nextDayAdjustLl.setVisibility(View.GONE);
                activity.completeDateTv.setContent1(DateFormatter.format(result.getData().getRejectDate()));
            } else if(result.getData().getState() == RequestProcessState.REQUEST) {
                activity.receiveStatusTv.setContent1("접수");
                activity.completeDateTv.setContent1("-");
                activity.nextDayAdjustLl.setVisibility(View.VISIBLE);
                activity.questionReasonContTv.setVisibility(View.GONE);
                activity.nextDayAdjustFailBtnLl.setVisibility(View.GONE);
            } else if(result.getData().getState() == RequestProcessState.CHECKING) {
                activity.receiveStatusTv.setContent1("심사중");
                activity.completeDateTv.setContent1(DateFormatter.format(result.getData().getCheckDate()));
                activity.recivceBgLl.setVisibility(View.GONE);
                activity.checkingLl.setVisibility(View.VISIBLE);

                activity.checkingBgLl.setVisibility(View.VISIBLE);
                activity.approvalBgLl.setVisibility(View.GONE);
            } else {
                activity.receiveStatusTv.setContent1("승인완료");
                activity.completeDateTv.setContent1(DateFormatter.format(result.getData().getApprovalDate()));

                activity.approvalBgLl.setVisibility(View.VISIBLE);
                activity.checkingBgLl.setVisibility(View.GONE);

                activity.adjustApprovalTextLl.setVisibility(View.VISIBLE);
                activity.recivceLl.setVisibility(View.GONE);

                activity.recivceBgLl.setVisibility(View.GONE);
                activity.checkingLl.setVisibility(View.VISIBLE);
                activity.approvalLl.setVisibility(View.VISIBLE);
            }
        } else {
            // The toast uses activity.context, so that field must already be set when this result
            // arrives.
            Toast.makeText(activity.context, "익일정산 데이터를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
