/*
 * Error callback for the modify request. The error is ignored, so the screen stays open with the
 * edited values and no message.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ModifyMemberSubErrorHandler implements RestfulErrorHandler {
  final MemberSubEditActivity activity;

  ModifyMemberSubErrorHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void error(RestClientException error) {}
}
