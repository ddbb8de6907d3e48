/*
 * Success callback for payment page requests: forwards each loaded Page of CpPayment unchanged to
 * AdjustReadyListBaseActivity.onPageLoaded and keeps no other state.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

class PagedResultHandler implements ResultHandler<Page<CpPayment>>{
    final AdjustReadyListBaseActivity activity;
    PagedResultHandler(AdjustReadyListBaseActivity activity){
        this.activity = activity;
    }

    public void success(Page<CpPayment> page){
        this.activity.onPageLoaded(page);
    }
}
