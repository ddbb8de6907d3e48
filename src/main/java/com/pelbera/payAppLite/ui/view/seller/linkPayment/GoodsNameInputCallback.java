/*
 * Pushes each goods-name edit into the shared request, records whether the field is empty, and
 * re-evaluates the submit button, which enables only when name and price both have text.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class GoodsNameInputCallback implements EditTextViewGroup.TextChangeListener {
    final LinkRegModBaseActivity activity;
    GoodsNameInputCallback(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String msg, Boolean isEmpty) {
        activity.paymentLinkRequest.setGoodsName(msg);
        activity.nameEmpty = isEmpty;
        activity.updateSubmitButton();
    }
}
