/*
 * Cancel button handler for the registration screen; it calls close, which the activity inherits,
 * and reads nothing from the view.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

class RegModCancelListener implements View.OnClickListener
{
    final MemberSubRegModActivity_ activity;


    RegModCancelListener(MemberSubRegModActivity_ activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.close();
    }
}
