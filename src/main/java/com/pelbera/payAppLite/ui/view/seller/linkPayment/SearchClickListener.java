/*
 * On click, calls returnKeyword, which returns the current keyword as the search screen's result
 * and closes the screen.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class SearchClickListener
    implements View.OnClickListener
{

    final SearchLinkPaymentActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.returnKeyword();
    }

    SearchClickListener(SearchLinkPaymentActivity_ searchlinkpaymentactivity_)
    {
        activity = searchlinkpaymentactivity_;
    }
}
