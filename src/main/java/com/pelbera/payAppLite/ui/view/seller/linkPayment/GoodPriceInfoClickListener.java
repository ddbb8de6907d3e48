/*
 * Opens the price help dialog of the owning registration activity when its view is clicked,
 * holding only the activity reference.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class GoodPriceInfoClickListener
    implements View.OnClickListener
{

    final LinkRegModActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.showPriceHelpDialog();
    }

    GoodPriceInfoClickListener(LinkRegModActivity_ linkregmodactivity)
    {
        activity = linkregmodactivity;
    }
}
