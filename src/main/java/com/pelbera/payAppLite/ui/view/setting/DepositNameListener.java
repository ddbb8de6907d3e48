/*
 * Writes each depositor-name edit into the current orderData and re-runs updateSubmitButton, so
 * the submit button tracks the field while it is typed.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class DepositNameListener implements EditTextViewGroup.TextChangeListener {
    final CardReaderOrderActivityBase outer;

    DepositNameListener(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void onTextChanged(String value, Boolean pin) {
        outer.orderData.setDepositName(value);
        outer.updateSubmitButton();
    }
}
