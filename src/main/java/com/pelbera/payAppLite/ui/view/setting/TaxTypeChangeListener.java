/*
 * Stores a chosen tax option both in the pending modify request and in the settings screen's
 * taxType field.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.types.TaxType;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

class TaxTypeChangeListener implements OptionListViewGroup.OptionSelectListener {
    final MemberInfoResultHandler owner;

    TaxTypeChangeListener(MemberInfoResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(String result, Boolean isChecked) {
        // valueOf needs result to match a TaxType constant name exactly; otherwise it throws
        // IllegalArgumentException.
        owner.setting.modifyRequest.getInfo().setTaxType(TaxType.valueOf(result));
        owner.setting.taxType = TaxType.valueOf(result);
    }
}
