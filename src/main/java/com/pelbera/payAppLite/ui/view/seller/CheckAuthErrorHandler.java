package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

/**
 * Error callback for the auth-code check request.
 */
class CheckAuthErrorHandler implements RestfulErrorHandler {
    final SellerInfoActivity owner;

    CheckAuthErrorHandler(SellerInfoActivity owner) {
        this.owner = owner;
    }

    /**
     * Errors are ignored, so a failed check leaves the form unchanged and silent.
     */
    @Override
    public void error(k_2 error) {}
}
