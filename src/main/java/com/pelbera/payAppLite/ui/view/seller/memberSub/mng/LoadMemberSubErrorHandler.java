/*
 * Error callback for loading an existing sub-account. The error is ignored, so the form is never
 * filled from the server.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class LoadMemberSubErrorHandler implements RestfulErrorHandler {
  final MemberSubEditActivity activity;

  LoadMemberSubErrorHandler(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void error(RestClientException error) {}
}
