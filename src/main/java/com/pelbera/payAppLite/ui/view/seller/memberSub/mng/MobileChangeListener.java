/*
 * Stores each mobile edit in the form data and refreshes the submit button. The field's
 * inputFinish flag becomes the invalid flag directly, so true disables submit.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class MobileChangeListener implements EditTextViewGroup.TextChangeListener {
  final MemberSubEditActivity activity;

  MobileChangeListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(String s, Boolean inputFinish) {
    activity.mobileInvalid = inputFinish;
    activity.memberSubData.setMemberID(s);
    activity.updateSubmitButton();
  }
}
