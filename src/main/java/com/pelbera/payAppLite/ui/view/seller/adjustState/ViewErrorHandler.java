/*
 * Error callback holding an AdjustDocumentBaseActivity. Its error method is empty, so the failure
 * is dropped and the screen keeps its current contents.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class ViewErrorHandler implements RestfulErrorHandler {

    final AdjustDocumentBaseActivity fragment;

    ViewErrorHandler(AdjustDocumentBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
