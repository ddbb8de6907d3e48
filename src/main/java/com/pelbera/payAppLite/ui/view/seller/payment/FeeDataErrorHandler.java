/*
 * REST error handler that ignores the exception and shows a fixed short toast through the host
 * activity's context.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class FeeDataErrorHandler
	implements RestfulErrorHandler
{
    final SellerPaymentActivity host;

    FeeDataErrorHandler(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void error(RestClientException restfulerror)
    {
        // Nothing is retried, logged or rethrown; the toast is the only effect of the error.
        Toast.makeText(host.context, "\uC218\uC218\uB8CC \uB370\uC774\uD130\uB97C \uBD88\uB7EC\uC624\uC9C0 \uBABB \uD588\uC2B5\uB2C8\uB2E4.", Toast.LENGTH_SHORT).show();
    }
}
