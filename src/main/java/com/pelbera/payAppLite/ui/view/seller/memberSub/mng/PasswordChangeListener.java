/*
 * Stores each password edit in the form data and refreshes the submit button. inputFinish is
 * ignored, so the password never changes validity.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class PasswordChangeListener implements EditTextViewGroup.TextChangeListener {
  final MemberSubEditActivity activity;

  PasswordChangeListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(String s, Boolean inputFinish) {
    activity.memberSubData.setPasswd(s);
    activity.updateSubmitButton();
  }
}
