/*
 * Relays dismissal of the search result strip to the list activity, whose clearSearch drops the
 * stored criteria and calls refresh.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

class ClearSearchListener implements SearchResultView.DismissListener
{
    final MemberSubListActivity activity;


    ClearSearchListener(MemberSubListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onDismissed()
    {
        activity.clearSearch();
    }
}
