/*
 * Forwards a click on its view to selectPayMemoNo on the owning registration activity, keeping
 * only that activity reference.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class NonDisplayClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.selectPayMemoNo();
    }

    NonDisplayClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
