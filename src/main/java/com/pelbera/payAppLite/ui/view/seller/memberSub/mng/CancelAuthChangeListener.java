/*
 * Handles toggles of the cancel-authority switch. When the switch reports it is not disabled, the
 * new state goes into the shared form data. Otherwise the value is left unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.widget.Toast;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class CancelAuthChangeListener implements SwitchViewGroup.ToggleListener {
  final MemberSubEditActivity activity;

  CancelAuthChangeListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggle(boolean enable, Boolean isDisable) {
    if(!isDisable) { // 주권한이 활성화 되면 disable 처리 (cancelAuth를 disable 처리함...)
      activity.memberSubData.setCancelAuth(enable);
    } else {
      // cancelAuthSkip starts true in the activity, so the first disabled toggle passes silently
      // and clears the flag. Later ones show the toast.
      if(!activity.cancelAuthSkip) {
        Toast.makeText(activity.context, "공동권한을 OFF로 변경 후 진행해주세요.", Toast.LENGTH_SHORT).show();
      } else {
        activity.cancelAuthSkip = false;
      }
    }
  }
}
