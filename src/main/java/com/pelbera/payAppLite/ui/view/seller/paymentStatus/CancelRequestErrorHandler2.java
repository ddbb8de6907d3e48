package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Receives failures of the request cancel call; the body is empty.
 */
class CancelRequestErrorHandler2 implements RestfulErrorHandler {
    final CancelRequestRefreshListener parent;

    CancelRequestErrorHandler2(CancelRequestRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void error(k_2 error) {
    }
};
