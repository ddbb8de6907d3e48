package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Receives failures from the document upload; the body is empty, so a failed upload leaves the
 * screen unchanged.
 */
class DocumentUploadErrorHandler implements RestfulErrorHandler {

    final AdjustCompleteActivity activity;

    DocumentUploadErrorHandler(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
