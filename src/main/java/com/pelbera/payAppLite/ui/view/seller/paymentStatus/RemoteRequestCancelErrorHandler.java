/*
 * Holds the CancelRequestRefreshListener it was made for; error takes the RestClientException and
 * returns without any toast, log or state change.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the request cancel call; the body is empty.
 */
class RemoteRequestCancelErrorHandler implements RestfulErrorHandler {
    final CancelRequestRefreshListener parent;

    RemoteRequestCancelErrorHandler(CancelRequestRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void error(RestClientException error) {
    }
};
