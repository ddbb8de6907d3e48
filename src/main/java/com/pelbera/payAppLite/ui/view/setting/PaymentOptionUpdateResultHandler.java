package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * Handles the reply to a payment-option save. It shows a success or a failure toast, and closes
 * the screen in both cases.
 */
class PaymentOptionUpdateResultHandler implements ResultHandler<SeApiResult> {
    final PaymentOptionSettingBaseActivity owner;

    PaymentOptionUpdateResultHandler(PaymentOptionSettingBaseActivity owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.model.obj.ResultHandler
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            Toast.makeText(this.owner.context, "결제 옵션 설정이 수정되었습니다.", Toast.LENGTH_SHORT).show();
            this.owner.finish();
            return;
        }
        // Because finish also runs on failure, the user's unsaved choices are dropped, and
        // reopening the screen reloads the stored settings.
        Toast.makeText(this.owner.context, "결제 옵션 설정 수정을 실패하였습니다.", Toast.LENGTH_SHORT).show();
        this.owner.finish();
    }
}
