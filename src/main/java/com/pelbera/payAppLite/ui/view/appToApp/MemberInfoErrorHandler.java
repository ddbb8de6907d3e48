package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

/**
 * Failures of the member info request are dropped; no dialog is shown and no navigation happens.
 */
class MemberInfoErrorHandler implements RestfulErrorHandler {
    final AccessTokenHandler parent;

    MemberInfoErrorHandler(final AccessTokenHandler parent) {
        this.parent = parent;
    }

    @Override
    public void error(RestClientException restfulError) {
        // Errors are ignored here.
    }
}
