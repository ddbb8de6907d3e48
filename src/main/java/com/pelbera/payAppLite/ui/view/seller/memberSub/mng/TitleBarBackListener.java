package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * The right title bar button finishes the search screen without setResult, so the list screen gets
 * RESULT_CANCELED and keeps its filters.
 */
class TitleBarBackListener implements CommonTitleBar.TitleBarRightListener
{
    final SearchFilterActivity activity;


    TitleBarBackListener(SearchFilterActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onRightClick()
    {
        activity.finish();
    }
}
