package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import remote.rest.client.error.RestfulError;

/**
 * Ignores errors when fetching bank names; no dialog appears.
 */
class BankNameErrorHandler implements RestfulErrorHandler {
    final AdjustDocumentBaseActivity owner;

    BankNameErrorHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestfulError error) {
    }
}
