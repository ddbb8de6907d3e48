/*
 * Error callback for the register request. The error is ignored, so the entered values stay in the
 * form and no message is shown.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class RegistMemberSubErrorHandler implements RestfulErrorHandler {
  final MemberSubEditActivity activity;

  RegistMemberSubErrorHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void error(RestClientException error) {}
}
