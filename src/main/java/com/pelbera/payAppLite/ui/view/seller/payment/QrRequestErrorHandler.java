package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

/**
 * Forwards QR request errors to the activity's common error handling.
 */
class QrRequestErrorHandler
	implements RestfulErrorHandler
{
    final QrRequestCallback outer;

    QrRequestErrorHandler(QrRequestCallback qrrequestcallback)
    {
        outer = qrrequestcallback;
    }

    @Override
    public void error(k_2 restfulerror)
    {
        outer.owner.handlePaymentError(restfulerror);
    }
}
