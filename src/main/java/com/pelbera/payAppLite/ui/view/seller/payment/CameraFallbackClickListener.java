/*
 * Click handler set on paymentCardDataButton after a camera read; it forwards the captured card
 * data to the host activity's proceedPayment as a CAMERA payment.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.PaySubMethod;

class CameraFallbackClickListener
	implements android.view.View.OnClickListener
{
    final CardReaderListener outer;
    final CardReaderDataContainer container;

    CameraFallbackClickListener(CardReaderListener cardreaderlistener, CardReaderDataContainer cardreaderdatacontainer)
    {
        outer = cardreaderlistener;
        container = cardreaderdatacontainer;
    }

    @Override
    public void onClick(View view)
    {
        // Passes Boolean.FALSE, the same call CardReaderListener makes at once when
        // isCardDataDetail is false.
        outer.host.proceedPayment(container, PaySubMethod.CAMERA, Boolean.FALSE);
    }
}
