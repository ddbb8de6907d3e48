/*
 * Success callback for a status tab's payment query. The received Page of CpPayment goes straight
 * to that tab's onPageLoaded, with no copying or reshaping.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentPageResultHandler
    implements ResultHandler<Page<CpPayment>>
{

    final MemberSubPaymentListFragment tab;

    PaymentPageResultHandler(MemberSubPaymentListFragment tab) {
        this.tab = tab;
    }

    @Override
    public void success(Page<CpPayment> page) {
        tab.onPageLoaded(page);
    }

}
