/*
 * Sends a click on its view to openGoodsLoad on the owning registration activity, with no state
 * beyond that reference.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class GoodsLoadClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.openGoodsLoad();
    }

    GoodsLoadClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
