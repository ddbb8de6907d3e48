package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import app.network.rest.error.RestfulError;

/**
 * Load failures leave the screen and its current data unchanged.
 */
class LoadMemberSubErrorHandler implements RestfulErrorHandler {
  final MemberSubEditActivity activity;

  LoadMemberSubErrorHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  /**
   * Nothing is shown on a load error.
   */
  @Override
  public void error(RestfulError error) {}
}
