/*
 * Supplies the RestfulErrorHandler that document uploads require; the RestClientException passed
 * to error is dropped, so a failed upload shows no message and changes nothing through this
 * handler.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * Upload errors are ignored, so the indicator is not hidden here.
 */
class AdjustDocumentUploadErrorHandler implements RestfulErrorHandler {
    final AdjustDocumentBaseActivity owner;

    AdjustDocumentUploadErrorHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
