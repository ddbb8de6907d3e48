package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Receives failures from the document upload and shows a message; the screen stays unchanged.
 */
class DocumentUploadErrorHandler implements RestfulErrorHandler {

    final AdjustCompleteActivity activity;

    DocumentUploadErrorHandler(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {
        Toast.makeText(this.activity.context, "파일 업로드를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
