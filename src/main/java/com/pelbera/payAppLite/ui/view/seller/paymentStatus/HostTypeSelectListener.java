/*
 * Stores the host type picked in the option list on the search screen; the isChecked flag is
 * ignored.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

class HostTypeSelectListener implements OptionListViewGroup.OptionSelectListener {
    final PaymentSearchActivity activity;

    HostTypeSelectListener(PaymentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(String code, Boolean isChecked) {
        if (!code.isEmpty() || code != null) {
            // The code is mapped back with valueOf, which matches constant names, so it must equal
            // a PaymentHostType name exactly.
            activity.hostType = PaymentHostType.valueOf(code);
        }
    }


}
