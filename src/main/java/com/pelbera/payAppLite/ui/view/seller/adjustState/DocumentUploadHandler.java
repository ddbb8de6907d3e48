package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * After a successful upload, hides the indicator and reloads member info to refresh the screen;
 * a refused upload shows the server's message.
 */
class DocumentUploadHandler implements ResultHandler<SeApiResult> {
    final AdjustDocumentBaseActivity owner;

    DocumentUploadHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            this.owner.hideIndicator();
            this.owner.loadMemberInfo();
        } else {
            Toast.makeText(this.owner.context, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
