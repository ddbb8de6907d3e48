/*
 * Routes a click on its view to selectPayMemoYes on the owning registration activity, holding
 * nothing else.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class PaymentMemoClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.selectPayMemoYes();
    }

    PaymentMemoClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
