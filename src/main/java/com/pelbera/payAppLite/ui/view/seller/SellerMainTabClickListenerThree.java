/*
 * Routes a click to viewChange of the held SellerMainActivity_, passing along the view that
 * received it.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class SellerMainTabClickListenerThree implements android.view.View.OnClickListener {
    final SellerMainActivity_ activity;

    SellerMainTabClickListenerThree(SellerMainActivity_ activity)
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
