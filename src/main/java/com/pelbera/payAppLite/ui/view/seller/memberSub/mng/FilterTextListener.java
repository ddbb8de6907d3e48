/*
 * Mirrors every keyword edit into the search activity's keyWord field, so a later search button
 * press returns the latest typed text.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class FilterTextListener implements SearchKeywordView.KeywordChangeListener
{
    final SearchFilterActivity activity;


    FilterTextListener(SearchFilterActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void getValue(String text)
    {
        activity.keyWord = text;
    }
}
