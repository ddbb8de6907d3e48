/*
 * Toggle handler that writes the switch's checked state straight into the owning notice screen's
 * payment setting, whether or not isChanged is set.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class PaymentSwitchCallback implements SwitchViewGroup.ToggleListener {

    final NoticeSettingActivity owner;

    PaymentSwitchCallback(NoticeSettingActivity owner_) {
        this.owner = owner_;
    }
    @Override
    public void onToggle(boolean isChecked, Boolean isChanged) {
        owner.notifyConfig.setPayment(isChecked);
    }

}
