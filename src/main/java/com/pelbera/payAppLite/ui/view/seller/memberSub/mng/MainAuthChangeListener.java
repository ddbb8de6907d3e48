/*
 * Records the main-authority toggle and couples the cancel-authority switch to it. Turning main on
 * forces cancel on and locks it. Turning main off only unlocks it and leaves its state as is.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class MainAuthChangeListener implements SwitchViewGroup.ToggleListener {
  final MemberSubEditActivity activity;

  MainAuthChangeListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggle(boolean enable, Boolean isDisable) {
    activity.memberSubData.setMainAuth(enable);

    if (enable) {
      activity.cancelAuthSwitch.setOn(true);
      activity.cancelAuthSwitch.setFix(true);
    } else {
      activity.cancelAuthSwitch.setFix(false);
    }
  }
}
