/*
 * Receives the delete dialog's result and, only when it is true, asks the service to delete the
 * current sub-account. It passes itself to both handlers so they can reach the activity.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class DeleteConfirmListener implements CommonDialog.RefreshCallback {
  final MemberSubEditActivity activity;

  DeleteConfirmListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void isRefresh(boolean isRefresh) {
    if (isRefresh) {
      activity.memberSubService.deleteMemberSub(activity.context, activity.memberSubId,
          new DeleteMemberSubSuccessHandler(this),
          new DeleteMemberSubErrorHandler(this));
    }
  }
}
