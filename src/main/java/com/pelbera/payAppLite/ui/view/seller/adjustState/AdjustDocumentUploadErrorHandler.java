/*
 * Error callback passed by uploadDocument. On any RestClientException from the document upload, it
 * shows a short toast through the owner's context, which onCreate must already have set.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * A failed upload shows a message; the request itself hides the indicator.
 */
class AdjustDocumentUploadErrorHandler implements RestfulErrorHandler {
    final AdjustDocumentBaseActivity owner;

    AdjustDocumentUploadErrorHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(this.owner.context, "파일 업로드를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
