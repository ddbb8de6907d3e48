/*
 * Handles the register response: on success it toasts, clears the form with resetForm and finishes
 * the activity; on a failed result it only toasts, leaving the form intact for another try.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class PaymentLinkRegHandler implements ResultHandler<SeApiResult> {
    final LinkRegModBaseActivity activity;
    PaymentLinkRegHandler(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult result) {
        if(result.isSuccess()) {
            Toast.makeText(activity.context, "결제링크를 등록했습니다.", Toast.LENGTH_SHORT).show();
            activity.resetForm();
            activity.finish();
        } else {
            Toast.makeText(activity.context, "결제링크등록에 실패했습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
