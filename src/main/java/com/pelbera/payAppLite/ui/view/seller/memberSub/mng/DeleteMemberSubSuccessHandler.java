/*
 * Handles the delete response. A successful result shows the server's message and closes the edit
 * screen through the listener's activity. An unsuccessful one keeps the screen open and shows a
 * fixed failure toast.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class DeleteMemberSubSuccessHandler implements ResultHandler<SeApiResult> {
  final DeleteConfirmListener deleteListener;

  DeleteMemberSubSuccessHandler(DeleteConfirmListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  @Override
  public void success(SeApiResult data) {
    if (data.isSuccess()) {
      Toast.makeText(deleteListener.activity.context, data.getMessage(), Toast.LENGTH_SHORT).show();
      deleteListener.activity.finish();
    } else {
      Toast.makeText(deleteListener.activity.context, "부계정 삭제를 실패했습니다.", Toast.LENGTH_SHORT).show();
    }
  }
}
