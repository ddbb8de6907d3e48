/*
 * Search button handler; returnResult sends every current filter back to the list screen as
 * RESULT_OK and finishes.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

class SearchSubmitListener implements View.OnClickListener
{
    final SearchMemberSubActivity_ activity;


    SearchSubmitListener(SearchMemberSubActivity_ activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.returnResult();
    }
}
