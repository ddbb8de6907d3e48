/*
 * REST error handler for the copy-link remote request; it passes the exception through
 * RemoteRequestCallback to its PaymentInfoActivity's handlePaymentError.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class RemoteErrorDelegate
	implements RestfulErrorHandler
{
    final RemoteRequestCallback host;

    RemoteErrorDelegate(RemoteRequestCallback remoterequestcallback)
    {
        host = remoterequestcallback;
    }

    @Override
    public void error(RestClientException restfulerror)
    {
        host.owner.handlePaymentError(restfulerror);
    }
}
