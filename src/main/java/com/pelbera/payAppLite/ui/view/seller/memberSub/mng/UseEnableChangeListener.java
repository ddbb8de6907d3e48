/*
 * Records the use-enable switch and shows the two detail layouts only while use is enabled, hiding
 * them otherwise.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class UseEnableChangeListener implements SwitchViewGroup.ToggleListener {
  final MemberSubEditActivity activity;

  UseEnableChangeListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onToggle(boolean enable, Boolean isDisable) {
    activity.memberSubData.setUseEnable(enable);

    // Turning use off only hides the layouts and keeps the authority values. resetAuthIfUnused
    // clears them on submit.
    if (activity.memberSubData.isUseEnable()) {
      activity.useDetailLayout.setVisibility(View.VISIBLE);
      activity.useDetailLayout2.setVisibility(View.VISIBLE);

    } else {
      activity.useDetailLayout.setVisibility(View.GONE);
      activity.useDetailLayout2.setVisibility(View.GONE);
    }
  }
}
