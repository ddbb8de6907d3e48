package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Error callback for the memberLeaveList call. The body is empty, so a RestClientException leaves
 * the screen unchanged and shows no message.
 */
class MemberLeaveListErrorHandler implements RestfulErrorHandler {
    final MemberLeaveConfirmListener owner;

    MemberLeaveListErrorHandler(MemberLeaveConfirmListener owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.model.obj.RestfulErrorHandler
    public void error(org.springframework.web.client.RestClientException error) {
    }
}
