/*
 * Dialog callback that, on confirmation, reports to the result callback whether the amount is at
 * most the limit, and on decline restarts the payment SDK on the owning activity.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

class RetryComparisonCallback implements PaymentInfoActivity.DialogCallback {
    final PaymentInfoActivity owner;
    final Long value;
    final Long limit;
    final PaymentInfoActivity.ResultCallback callback;

    RetryComparisonCallback(final PaymentInfoActivity activity, final PaymentInfoActivity.ResultCallback resultCallback, final Long amount, final Long maxAmount) {
        owner = activity;
        callback = resultCallback;
        value = amount;
        limit = maxAmount;
    }

    @Override
    public void onDialogResult(final boolean confirmed) {
        if (confirmed) {
            callback.onResult(value <= limit);
        } else {
            // A declined dialog reports no result; the owner's initPaymentSdk runs instead.
            owner.initPaymentSdk();
        }
    }
}
