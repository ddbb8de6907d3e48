package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import app.network.rest.error.RestfulError;

/**
 * The field is the dialog listener, not the activity itself.
 */
class DeleteMemberSubErrorHandler implements RestfulErrorHandler {
  final DeleteConfirmListener activity;

  DeleteMemberSubErrorHandler(DeleteConfirmListener activity) {
    this.activity = activity;
  }

  /**
   * Nothing is shown on a delete error.
   */
  @Override
  public void error(RestfulError error) {}
}
