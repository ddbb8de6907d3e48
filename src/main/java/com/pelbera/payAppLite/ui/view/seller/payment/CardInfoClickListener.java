/*
 * Title bar info handler that opens the card payment info screen from the seller payment activity.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class CardInfoClickListener
	implements CommonTitleBar.TitleBarInfoListener
{
    final SellerPaymentActivity host;

    CardInfoClickListener(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void onClick()
    {
        // The intent is built from the host's context field and targets the
        // CardPaymentInfoActivity_ class, with userBtn set to false.
        Intent intent = new Intent(host.context, com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentInfoActivity_.class);
        intent.putExtra("userBtn", false);
        host.startActivity(intent);
    }
}
