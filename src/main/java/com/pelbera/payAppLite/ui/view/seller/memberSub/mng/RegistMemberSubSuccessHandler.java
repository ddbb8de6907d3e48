package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

/**
 * 부계정 등록 성공 핸들러
 * */
class RegistMemberSubSuccessHandler implements ResultHandler<SeApiResult> {
  /**
   * The activity supplies the context for toasts and the form to reset.
   */
  final MemberSubEditActivity activity;

  /**
   * 부계정 등록 성공 핸들러 생성자
   * @param activity {@link MemberSubEditActivity}
   * */
  RegistMemberSubSuccessHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  /**
   * 부계정 등록 성공 동작
   * @param data {@link SeApiResult} 부계정 등록 결과
   * */
  @Override
  public void success(SeApiResult data) {
    // A reply can arrive and still report failure, so check the result flag before treating it as
    // done.
    if (data.isSuccess()) {
      // On success, clear the form so another sub-account can be entered on the same screen.
      activity.resetForm();
      Toast.makeText(activity.context, R.string.regsitMemberSub, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity.context, R.string.regsitMemberSubFail, Toast.LENGTH_SHORT).show();
    }
  }
}
