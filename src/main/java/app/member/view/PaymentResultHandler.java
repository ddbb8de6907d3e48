/*
 * Result handler that, on success, opens the payment detail for the stored page key through the
 * owning NotifyClickListener's owner; the response body is ignored.
 */
package app.member.view;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class PaymentResultHandler implements ResultHandler<SeApiResult> {
    final NotifyClickListener owner;

    final String pageKey;

    PaymentResultHandler(NotifyClickListener owner, String pageKey) {
        this.owner = owner;
        this.pageKey = pageKey;
    }

    @Override
    public void success(SeApiResult body) {
        owner.owner.openPaymentDetail(pageKey);
    }
}
