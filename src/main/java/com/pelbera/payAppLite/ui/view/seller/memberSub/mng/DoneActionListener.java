/*
 * Editor action listener attached to the memo field by initView.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DoneActionListener implements TextView.OnEditorActionListener {
  final MemberSubEditActivity activity;

  DoneActionListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Returning true for the Done action marks it as handled here. Any other action returns false
    // and keeps its default behavior.
    return actionId == EditorInfo.IME_ACTION_DONE;
  }
}
