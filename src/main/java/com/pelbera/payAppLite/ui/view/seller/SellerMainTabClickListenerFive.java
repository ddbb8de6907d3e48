/*
 * Same forwarding as SellerMainTabClickListener: the click's source view goes to viewChange on the
 * stored SellerMainActivity_, with nothing added.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class SellerMainTabClickListenerFive implements android.view.View.OnClickListener {
    final SellerMainActivity_ activity;

    SellerMainTabClickListenerFive(SellerMainActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.viewChange(view);
    }
}
