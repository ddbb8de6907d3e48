/*
 * Forwards a click on its view to selectAddrYes on the owning registration activity, holding no
 * state beyond that activity reference.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class AddressRequestClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.selectAddrYes();
    }

    AddressRequestClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
