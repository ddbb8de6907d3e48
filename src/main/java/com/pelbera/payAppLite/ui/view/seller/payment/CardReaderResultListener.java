/*
 * Manual input callback that copies each change of the typed card data into the host activity: the
 * validity flag enables or disables the submit button, and the latest container replaces
 * host.cardData.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.ManualModuleViewGroup;

class CardReaderResultListener
	implements ManualModuleViewGroup.ManualInputCallback
{
    final SellerPaymentActivity host;

    CardReaderResultListener(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void onInputChanged(CardReaderDataContainer cardreaderdatacontainer, Boolean boolean1)
    {
        host.setSubmitEnabled(boolean1.booleanValue());
        host.cardData = cardreaderdatacontainer;
    }
}
