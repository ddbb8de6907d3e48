/*
 * Switch listener that writes each toggle change straight into the activity's userConfig through
 * adjustToggle().put, ignoring the pin argument entirely.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class AdjustToggleListener implements SwitchViewGroup.ToggleListener {
    final PaymentOptionSettingBaseActivity outer;

    AdjustToggleListener(PaymentOptionSettingBaseActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onToggle(boolean value, Boolean pin) {
        outer.userConfig.adjustToggle().put(value);
    }
}
