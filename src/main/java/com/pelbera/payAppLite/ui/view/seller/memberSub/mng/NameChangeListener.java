/*
 * Stores each name edit in the form data and recomputes the submit state.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class NameChangeListener implements EditTextViewGroup.TextChangeListener {
  final MemberSubEditActivity activity;

  NameChangeListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(String s, Boolean inputFinish) {
    activity.memberSubData.setName(s);

    // An empty name is forced invalid whatever the field reported. For example, clearing the text
    // disables submit even when inputFinish was false.
    if (s.isEmpty()) {
      inputFinish = true;
    }

    activity.nameInvalid = inputFinish;
    activity.updateSubmitButton();
  }
}
