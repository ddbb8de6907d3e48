/*
 * Error handler for the remote payment request that hands any RestClientException to
 * handlePaymentError on the PaymentInfoActivity reached through RemoteRequestStarter.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class RemoteRequestErrorHandler implements RestfulErrorHandler {
    final RemoteRequestStarter owner;

    RemoteRequestErrorHandler(RemoteRequestStarter remoteRequestStarter) {
        owner = remoteRequestStarter;
    }

    @Override
    public void error(RestClientException restfulError) {
        owner.owner.handlePaymentError(restfulError);
    }
}
