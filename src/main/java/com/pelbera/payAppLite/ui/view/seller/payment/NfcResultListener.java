/*
 * NFC read listener that starts an NFC payment when the read succeeds and otherwise shows the
 * container's error text as a short toast.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.PayOnCardReaderView;

class NfcResultListener
	implements PayOnCardReaderView.PayOnCardResultListener
{
    final SellerPaymentActivity host;

    NfcResultListener(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void resultListener(CardReaderDataContainer cardreaderdatacontainer)
    {
        if (cardreaderdatacontainer.isSuccess())
        {
            // The third argument is null here, while the camera handlers pass true or false.
            host.proceedPayment(cardreaderdatacontainer, PaySubMethod.NFC, null);
        } else
        {
            Toast.makeText(host.context, cardreaderdatacontainer.getError(), Toast.LENGTH_SHORT).show();
        }
    }
}
