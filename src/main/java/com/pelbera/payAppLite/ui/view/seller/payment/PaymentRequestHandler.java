/*
 * Success handler that passes the payment request result, together with the string it was created
 * with, to the host activity's onPaymentResult.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentRequestHandler
	implements ResultHandler<CpPaymentRequest>
{
    final SellerPaymentActivity host;
    /**
     * Fixed at construction and sent back unchanged with each result.
     */
    final String tag;

    PaymentRequestHandler(SellerPaymentActivity sellerpaymentactivity, String s)
    {
        host = sellerpaymentactivity;
        tag = s;
    }

    @Override
    public void success(CpPaymentRequest request)
    {
        host.onPaymentResult(request, tag);
    }
}
