/*
 * Handles the reply to saveBankInfo. A successful result shows a completion toast and finishes the
 * activity, closing the screen; an unsuccessful one shows an error toast and keeps the screen
 * open.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class DocumentVerifyHandler implements ResultHandler<SeApiResult> {
    final AdjustDocumentBaseActivity owner;

    DocumentVerifyHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            Toast.makeText(this.owner.context, "정산정보 인증을 완료했습니다.", Toast.LENGTH_SHORT).show();
            this.owner.finish();
        } else {
            Toast.makeText(this.owner.context, "정산정보 인증 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }

    }
}
