package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

/**
 * Access token request failures are dropped, so the activity stays on screen without feedback.
 */
class AccessTokenErrorHandler implements RestfulErrorHandler {
    final CompanyPaymentActivity activity;

    AccessTokenErrorHandler(final CompanyPaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void error(k_2 restfulError) {
        // Errors are ignored here.
    }
}
