/*
 * Failure callback given to the bank name request alongside BankNameListHandler; it holds the
 * requesting screen as owner.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class BankNameErrorHandler implements RestfulErrorHandler {
    final AdjustDocumentBaseActivity owner;

    BankNameErrorHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
