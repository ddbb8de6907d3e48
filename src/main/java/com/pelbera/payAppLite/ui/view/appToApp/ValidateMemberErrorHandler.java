package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * Validation request failures are dropped, so the activity stays open with no message.
 */
class ValidateMemberErrorHandler implements RestfulErrorHandler {
    final AppToAppPaymentActivity activity;

    ValidateMemberErrorHandler(final AppToAppPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException restfulError) {
        // Errors are ignored here.
    }
}
