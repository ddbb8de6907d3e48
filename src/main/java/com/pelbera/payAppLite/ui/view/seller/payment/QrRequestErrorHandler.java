/*
 * REST error handler for the QR remote request; it passes the exception to the owning
 * PaymentInfoActivity's handlePaymentError.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class QrRequestErrorHandler
	implements RestfulErrorHandler
{
    final QrRequestCallback outer;

    QrRequestErrorHandler(QrRequestCallback qrrequestcallback)
    {
        outer = qrrequestcallback;
    }

    @Override
    public void error(RestClientException restfulerror)
    {
        outer.owner.handlePaymentError(restfulerror);
    }
}
