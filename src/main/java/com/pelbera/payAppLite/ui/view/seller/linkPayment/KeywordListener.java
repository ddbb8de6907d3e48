/*
 * Mirrors every change of the search text into the search activity's keyword field, so a later
 * returnKeyword sends the latest typed value.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordListener
    implements SearchKeywordView.KeywordChangeListener
{

    final BaseSearchLinkPaymentActivity activity;

    @Override
    public void getValue(String s)
    {
        activity.keyword = s;
    }

    KeywordListener(BaseSearchLinkPaymentActivity basesearchlinkpaymentactivity)
    {
        activity = basesearchlinkpaymentactivity;
    }
}
