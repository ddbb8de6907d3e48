package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.view.View;

import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * 부계정 조회 성공 핸들러
 * */
class LoadMemberSubSuccessHandler implements ResultHandler<CpMemberSub> {
  /**
   * Form flags and views are read and written straight on this activity.
   */
  final MemberSubEditActivity activity;

  /**
   * 부계정 조회 성공 핸들러 생성자
   * @param activity {@link MemberSubEditActivity}
   * */
  LoadMemberSubSuccessHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  /**
   * 부계정 조회 성공 동작
   * @param data {@link CpMemberSub} 부계정
   * */
  @Override
  public void success(CpMemberSub data) {
    // Replace the activity's data with a copy built from the loaded record, so later field edits
    // change this copy.
    activity.memberSubData = new RegistCpMemberSubData(data);
    // The member section is shown only once a record has loaded.
    activity.memberSubLayout.setVisibility(View.VISIBLE);

    // Fill the fields from the same object the change listeners will update.
    activity.showMemberSub(activity.memberSubData);
  }
}
