/*
 * Dialog callback that, once the user confirms, tells the result callback whether the amount is
 * within the limit. A declined dialog does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

class FeeComparisonCallback implements PaymentInfoActivity.DialogCallback {
    final PaymentInfoActivity owner;
    final Long value;
    final Long limit;
    final PaymentInfoActivity.ResultCallback callback;

    FeeComparisonCallback(final PaymentInfoActivity activity, final PaymentInfoActivity.ResultCallback resultCallback, final Long amount, final Long maxAmount) {
        owner = activity;
        callback = resultCallback;
        value = amount;
        limit = maxAmount;
    }

    @Override
    public void onDialogResult(final boolean confirmed) {
        if (confirmed) {
            // The Long values are unboxed and compared, so an amount of 5000 against a limit of
            // 5000 reports true.
            callback.onResult(value <= limit);
        }
    }
}
