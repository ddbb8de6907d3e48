/*
 * Closes the search screen when the title bar's right-hand button is pressed, by calling finish on
 * the activity without setting a result itself.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class FinishOnBackListener
    implements CommonTitleBar.TitleBarRightListener
{

    final BaseSearchLinkPaymentActivity activity;

    @Override
    public void onRightClick()
    {
        activity.finish();
    }

    FinishOnBackListener(BaseSearchLinkPaymentActivity basesearchlinkpaymentactivity)
    {
        activity = basesearchlinkpaymentactivity;
    }
}
