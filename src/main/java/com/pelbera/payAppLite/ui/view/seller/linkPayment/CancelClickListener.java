/*
 * Routes a click on its view to closeScreen on the owning registration activity, keeping only that
 * activity reference.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class CancelClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.closeScreen();
    }

    CancelClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
