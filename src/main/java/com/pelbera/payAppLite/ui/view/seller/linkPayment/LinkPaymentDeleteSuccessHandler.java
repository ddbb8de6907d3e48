/*
 * After a successful delete, reaches through the confirm listener to its LinkPaymentActivity and
 * calls refresh; the payload is not inspected.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class LinkPaymentDeleteSuccessHandler implements ResultHandler<SeApiResult> {
    final LinkPaymentDeleteConfirmListener activity;
    LinkPaymentDeleteSuccessHandler(LinkPaymentDeleteConfirmListener activity) {
        this.activity = activity;
    }
    @Override public void success(SeApiResult payload) {
        this.activity.activity.refresh();
    }

}
