/*
 * Error callback for the modify-mode load in initView; it ignores the error, so the form keeps its
 * defaults.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class LoadErrorHandler implements RestfulErrorHandler {
    final LinkRegModBaseActivity activity;
    LoadErrorHandler(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void error(org.springframework.web.client.RestClientException error) {

    }
}
