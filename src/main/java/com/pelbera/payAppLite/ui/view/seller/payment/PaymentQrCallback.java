package com.pelbera.payAppLite.ui.view.seller.payment;

import c.d.b.b.b_2;
import c.d.d.a.a_2;
import c.d.d.d_2;

/**
 * Callback for sending the payment template; success is ignored, failure is only logged.
 */
class PaymentQrCallback extends a_2<b_2>
{
    final QrPaymentHandler outer;

    PaymentQrCallback(QrPaymentHandler qrpaymenthandler)
    {
        outer = qrpaymenthandler;
    }

    @Override
    public void a(b_2 response)
    {
    }

    @Override
    public void a(d_2 response)
    {
        c.d.f.b.a.a_2.b(response.toString());
    }
}
