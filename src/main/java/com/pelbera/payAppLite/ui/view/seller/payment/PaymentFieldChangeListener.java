/*
 * Copies each change's hasError flag into phoneInvalid, which PaymentSmsSendListener checks before
 * sending; the key argument is ignored.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class PaymentFieldChangeListener implements EditTextViewGroup.TextChangeListener {
    final PaymentCompleteActivity presenter;

    PaymentFieldChangeListener(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void onTextChanged(String key, Boolean hasError) {
        this.presenter.phoneInvalid = hasError.booleanValue();
    }
}
