/*
 * Reader listener that accepts only SAMSUNGPAY account reads: a successful one starts an NFC
 * payment, a failed one shows its error, and any other account type gets a fixed rejection toast.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.NfcAccountType;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.SamsungCardReaderView;

class SamsungPayResultListener
	implements SamsungCardReaderView.SamsungCardResultListener
{
    final SellerPaymentActivity host;

    SamsungPayResultListener(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void resultListener(CardReaderDataContainer cardreaderdatacontainer)
    {
        // The account type is checked before success, so a read of another account type shows the
        // fixed message even if the read itself succeeded.
        if (cardreaderdatacontainer.getAccountType() == NfcAccountType.SAMSUNGPAY)
        {
            if (cardreaderdatacontainer.isSuccess())
            {
                // Passes null as the flag, as NfcResultListener does.
                host.proceedPayment(cardreaderdatacontainer, PaySubMethod.NFC, null);
            } else
            {
                Toast.makeText(host.context, cardreaderdatacontainer.getError(), Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Toast.makeText(host.context, "\uCE74\uB4DC\uB294 \uACB0\uC81C \uBD88\uAC00\uD569\uB2C8\uB2E4.", Toast.LENGTH_SHORT).show();
        }
    }
}
