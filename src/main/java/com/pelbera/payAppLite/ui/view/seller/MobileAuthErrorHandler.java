/*
 * Receives transport failures of the send-code request from SellerInfoActivity.requestAuthCode.
 * error takes no action, so the timer area and form stay as they were.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class MobileAuthErrorHandler implements RestfulErrorHandler {
    final SellerInfoActivity owner;

    MobileAuthErrorHandler(SellerInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {}
}
