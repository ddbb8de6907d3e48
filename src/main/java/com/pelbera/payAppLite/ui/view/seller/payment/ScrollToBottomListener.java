/*
 * Text change listener that stores the invalid flag in owner.phoneInvalid and then calls
 * fullScroll(130) on owner.contentScroll on every change.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class ScrollToBottomListener
	implements EditTextViewGroup.TextChangeListener
{
    final PaymentInfoActivity owner;

    ScrollToBottomListener(PaymentInfoActivity paymentinfoactivity)
    {
        owner = paymentinfoactivity;
    }

    @Override
    public void onTextChanged(String text, Boolean invalid)
    {
        owner.phoneInvalid = invalid;
        owner.contentScroll.fullScroll(130);
    }
}
