/*
 * Passes every checked change of the Wi-Fi switch to applyWifiSetting, which stores the new value
 * in the Wi-Fi preference and syncs the switch.
 */
package com.pelbera.payAppLite.ui.view;

import android.widget.CompoundButton;

class WifiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChangeSeverUrlActivity_ p;

    WifiCheckedListener(ChangeSeverUrlActivity_ p) {
        this.p = p;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        p.applyWifiSetting(isChecked);
    }
}
