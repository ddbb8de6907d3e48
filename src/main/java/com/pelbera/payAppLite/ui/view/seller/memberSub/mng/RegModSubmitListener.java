/*
 * Submit button handler for the registration screen; it calls the inherited onSubmit and passes
 * along nothing from the clicked view.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

class RegModSubmitListener implements View.OnClickListener
{
    final MemberSubRegModActivity_ activity;


    RegModSubmitListener(MemberSubRegModActivity_ activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.onSubmit();
    }
}
