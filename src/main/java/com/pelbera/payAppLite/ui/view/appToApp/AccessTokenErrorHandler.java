package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * Access token request failures are dropped, so the activity stays on screen without feedback.
 */
class AccessTokenErrorHandler implements RestfulErrorHandler {
    final CompanyPaymentActivity activity;

    AccessTokenErrorHandler(final CompanyPaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void error(RestClientException restfulError) {
        // Errors are ignored here.
    }
}
