package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

/**
 * Failures of the member info request are dropped; no dialog is shown and no navigation happens.
 */
class MemberInfoErrorHandler implements RestfulErrorHandler {
    final AccessTokenHandler parent;

    MemberInfoErrorHandler(final AccessTokenHandler parent) {
        this.parent = parent;
    }

    @Override
    public void error(k_2 restfulError) {
        // Errors are ignored here.
    }
}
