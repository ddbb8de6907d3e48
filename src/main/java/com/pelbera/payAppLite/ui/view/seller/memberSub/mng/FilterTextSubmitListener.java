/*
 * On keyword submit, stores the text and at once finishes the search screen, returning all current
 * filters as a RESULT_OK intent.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class FilterTextSubmitListener implements SearchKeywordView.KeywordSubmitListener
{
    final SearchFilterActivity activity;


    FilterTextSubmitListener(SearchFilterActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onKeywordSubmitted(String text)
    {
        activity.keyWord = text;
        // keyWord must be set first because returnResult reads it when building the intent.
        activity.returnResult();
    }
}
