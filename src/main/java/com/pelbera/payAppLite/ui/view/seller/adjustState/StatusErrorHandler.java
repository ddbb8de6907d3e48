/*
 * Error callback holding an AdjustDocumentBaseActivity. Its error method takes no action, so a
 * failed request leaves that screen unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class StatusErrorHandler implements RestfulErrorHandler {

    final AdjustDocumentBaseActivity fragment;

    StatusErrorHandler(AdjustDocumentBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
