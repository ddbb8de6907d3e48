/*
 * Click handler set on modifyCardDataButton after a camera read; it sends the captured card data
 * to the host activity's proceedPayment as a CAMERA payment.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.PaySubMethod;

class CameraClickListener
	implements android.view.View.OnClickListener
{
    final CardReaderListener outer;
    final CardReaderDataContainer container;

    CameraClickListener(CardReaderListener cardreaderlistener, CardReaderDataContainer cardreaderdatacontainer)
    {
        outer = cardreaderlistener;
        container = cardreaderdatacontainer;
    }

    @Override
    public void onClick(View view)
    {
        // The third argument here is true, while the paymentCardDataButton handler passes false
        // for the same data.
        outer.host.proceedPayment(container, PaySubMethod.CAMERA, true);
    }
}
