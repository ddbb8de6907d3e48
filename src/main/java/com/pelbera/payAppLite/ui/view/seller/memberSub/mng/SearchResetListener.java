/*
 * Reset button handler for the search screen; resetSearch restores the defaults and rebinds the
 * views without closing the screen.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

class SearchResetListener implements View.OnClickListener
{
    final SearchMemberSubActivity_ activity;


    SearchResetListener(SearchMemberSubActivity_ activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.resetSearch();
    }
}
