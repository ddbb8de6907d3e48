/*
 * On click, calls resetKeyword, which empties the search screen's keyword and rebinds the search
 * view with the empty value.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class ResetClickListener
    implements View.OnClickListener
{

    final SearchLinkPaymentActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.resetKeyword();
    }

    ResetClickListener(SearchLinkPaymentActivity_ searchlinkpaymentactivity_)
    {
        activity = searchlinkpaymentactivity_;
    }
}
