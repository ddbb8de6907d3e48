/*
 * Routes a click on its view to togglePriceInput on the owning registration activity, keeping no
 * other state.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class PaymentPriceReadyClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.togglePriceInput();
    }

    PaymentPriceReadyClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
