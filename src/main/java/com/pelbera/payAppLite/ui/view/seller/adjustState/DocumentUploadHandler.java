package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * After a successful upload, hides the indicator and reloads member info to refresh the screen.
 */
class DocumentUploadHandler implements ResultHandler<SeApiResult> {
    final AdjustDocumentBaseActivity owner;

    DocumentUploadHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        // A failed result leaves the indicator showing.
        if (result.isSuccess()) {
            this.owner.hideIndicator();
            this.owner.loadMemberInfo();
        }
    }
}
