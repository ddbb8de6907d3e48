package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.web.client.RestClientException;

/**
 * A failed validation request is handled as a refused member: the error dialog that closes the
 * app.
 */
class ValidateMemberErrorHandler implements RestfulErrorHandler {
    final AppToAppPaymentActivity activity;

    ValidateMemberErrorHandler(final AppToAppPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException restfulError) {
        new ValidateMemberHandler(activity).success(new SeApiResult(false, restfulError.getMessage()));
    }
}
