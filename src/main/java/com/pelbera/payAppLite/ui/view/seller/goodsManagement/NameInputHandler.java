/*
 * Text-change callback for the name field of the registration and modify form. Every change writes
 * the name into goodsData and recomputes the save button from the loading flag.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

/**
 * Copies the typed goods name into the request and refreshes the save button.
 */
class NameInputHandler implements EditTextViewGroup.TextChangeListener {
    final GoodsRegModBase activity;

    NameInputHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text, Boolean wrongInput) {
        // The name is stored even when it is flagged as wrong, so goodsData always matches the
        // field.
        this.activity.goodsData.setGoodsName(text);
        // Wrong input keeps the save button disabled, as loading does.
        this.activity.loading = wrongInput;
        this.activity.updateButtonState();
    }
}
