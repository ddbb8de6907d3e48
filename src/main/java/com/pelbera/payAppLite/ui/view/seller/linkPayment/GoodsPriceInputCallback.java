/*
 * Stores each price edit in the shared request as an Integer, or null when the field reports
 * empty, then records the empty flag and refreshes the submit button state.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class GoodsPriceInputCallback implements EditTextViewGroup.TextChangeListener {
    final LinkRegModBaseActivity activity;
    GoodsPriceInputCallback(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String msg, Boolean isEmpty) {
        // An empty or wrong price is not parsed and leaves none.
        activity.paymentLinkRequest.setGoodsPrice(isEmpty ? null : Integer.valueOf(msg));
        activity.priceEmpty = isEmpty;
        activity.updateSubmitButton();
    }
}
