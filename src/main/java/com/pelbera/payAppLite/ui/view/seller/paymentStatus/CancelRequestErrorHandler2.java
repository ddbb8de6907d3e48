package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Receives failures of the request cancel call; the body is empty.
 */
class CancelRequestErrorHandler2 implements RestfulErrorHandler {
    final CancelRequestRefreshListener parent;

    CancelRequestErrorHandler2(CancelRequestRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void error(RestClientException error) {
    }
};
