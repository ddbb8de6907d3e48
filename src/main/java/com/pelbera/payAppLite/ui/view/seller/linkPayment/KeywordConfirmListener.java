/*
 * On keyword submit, stores the submitted text in the search activity's keyword field and then
 * calls returnKeyword, which returns the text and finishes the screen. The store comes first
 * because returnKeyword reads the field.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordConfirmListener
    implements SearchKeywordView.KeywordSubmitListener
{

    final BaseSearchLinkPaymentActivity activity;

    @Override
    public void onKeywordSubmitted(String s)
    {
        activity.keyword = s;
        activity.returnKeyword();
    }

    KeywordConfirmListener(BaseSearchLinkPaymentActivity basesearchlinkpaymentactivity)
    {
        activity = basesearchlinkpaymentactivity;
    }
}
