/*
 * Title bar action listener set by initView. Its action does nothing, so the title bar action
 * neither closes nor changes the screen.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class TitleCloseListener implements CommonTitleBar.TitleBarLineListener {
  final MemberSubEditActivity activity;

  TitleCloseListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {}
}
