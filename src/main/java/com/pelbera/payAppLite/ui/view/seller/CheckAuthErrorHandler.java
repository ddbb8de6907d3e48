/*
 * Receives transport failures of the auth-code check requested in
 * SellerInfoActivity.checkMobileAuth. error takes no action, so the form stays as it was.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class CheckAuthErrorHandler implements RestfulErrorHandler {
    final SellerInfoActivity owner;

    CheckAuthErrorHandler(SellerInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {}
}
