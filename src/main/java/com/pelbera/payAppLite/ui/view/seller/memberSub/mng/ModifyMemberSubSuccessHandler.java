/*
 * Handles a modify response by showing a fixed confirmation toast and closing the edit screen. The
 * returned data is not read, and no success flag is checked.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.widget.Toast;

import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class ModifyMemberSubSuccessHandler implements ResultHandler<CpMemberSub> {
  final MemberSubEditActivity activity;

  ModifyMemberSubSuccessHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success(CpMemberSub data) {
    Toast.makeText(activity.context, R.string.modifyMemberSubWrite, Toast.LENGTH_SHORT).show();
    activity.finish();
  }
}
