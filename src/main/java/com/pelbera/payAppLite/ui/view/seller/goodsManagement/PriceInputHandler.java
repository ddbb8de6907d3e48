package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

/**
 * Copies the typed price (digits without commas) into the request and refreshes the save button;
 * an empty or wrong price is not parsed and leaves none.
 */
class PriceInputHandler implements EditTextViewGroup.TextChangeListener {
    final GoodsRegModBase activity;

    PriceInputHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text, Boolean wrongInput) {
        this.activity.goodsData.setGoodsPrice(wrongInput ? null : Integer.valueOf(text));
        this.activity.loading = wrongInput;
        this.activity.updateButtonState();
    }
}
