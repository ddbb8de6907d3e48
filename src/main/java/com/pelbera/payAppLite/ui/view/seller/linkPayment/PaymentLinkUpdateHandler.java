/*
 * Handles the update response: success toasts and finishes the activity without calling resetForm;
 * a failed result only toasts, keeping the edited form open.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class PaymentLinkUpdateHandler implements ResultHandler<SeApiResult> {
    final LinkRegModBaseActivity activity;
    PaymentLinkUpdateHandler(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult result) {
        if(result.isSuccess()) {
            Toast.makeText(activity.context, "결제링크를 수정했습니다.", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity.context, "결제링크수정을 실패했습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
