/*
 * Delete row click handler for the registration screen; it calls showDeleteDialog, and no deletion
 * happens in this class itself.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

class RegModDeleteListener implements View.OnClickListener
{
    final MemberSubRegModActivity_ activity;


    RegModDeleteListener(MemberSubRegModActivity_ activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.showDeleteDialog();
    }
}
