package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

/**
 * Error callback for the mobile auth-code send request.
 */
class MobileAuthErrorHandler implements RestfulErrorHandler {
    final SellerInfoActivity owner;

    MobileAuthErrorHandler(SellerInfoActivity owner) {
        this.owner = owner;
    }

    /**
     * Errors are ignored, so a failed send shows nothing to the user.
     */
    @Override
    public void error(k_2 error) {}
}
