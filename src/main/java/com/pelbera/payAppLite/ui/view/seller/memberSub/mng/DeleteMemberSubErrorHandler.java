/*
 * Error callback for the sub-account delete request. The error is ignored, so a failed call leaves
 * the screen open with no message.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class DeleteMemberSubErrorHandler implements RestfulErrorHandler {
  final DeleteConfirmListener activity;

  DeleteMemberSubErrorHandler(DeleteConfirmListener activity) {
    this.activity = activity;
  }

  @Override
  public void error(RestClientException error) {}
}
