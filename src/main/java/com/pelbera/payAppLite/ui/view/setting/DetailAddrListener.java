/*
 * Stores each detail-address edit in orderData's current AddrInfo and re-runs updateSubmitButton,
 * whose rule needs this field to be non-empty.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class DetailAddrListener implements EditTextViewGroup.TextChangeListener {
    final CardReaderOrderActivityBase outer;

    DetailAddrListener(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void onTextChanged(String value, Boolean pin) {
        outer.orderData.getAddrInfo().setDetailAddr(value);
        outer.updateSubmitButton();
    }
}
