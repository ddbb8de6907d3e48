/*
 * Success callback for a status tab's remote payment request query. The Page of
 * CpPaymentRemoteRequest is handed unchanged to the tab's onPageLoaded.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;

class RequestPageResultHandler
    implements ResultHandler<Page<CpPaymentRemoteRequest>>
{

    final MemberSubPaymentListFragment tab;

    RequestPageResultHandler(MemberSubPaymentListFragment tab) {
        this.tab = tab;
    }

    @Override
    public void success(Page<CpPaymentRemoteRequest> page) {
        tab.onPageLoaded(page);
    }

}
