package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.k_2;

/**
 * Forwards remote request errors to the activity's common error handling.
 */
class RemoteErrorDelegate
	implements RestfulErrorHandler
{
    final RemoteRequestCallback host;

    RemoteErrorDelegate(RemoteRequestCallback remoterequestcallback)
    {
        host = remoterequestcallback;
    }

    @Override
    public void error(k_2 restfulerror)
    {
        host.owner.handlePaymentError(restfulerror);
    }
}
