/*
 * Keeps a ChangeInfoActivity reference, but error has an empty body, so a failed request changes
 * nothing and shows the user nothing.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Error callback for a change-info request; errors are dropped without any message.
 */
class MemberLeaveIgnoredErrorHandler implements RestfulErrorHandler {
    final ChangeInfoActivity setting;

    MemberLeaveIgnoredErrorHandler(ChangeInfoActivity setting) {
        this.setting = setting;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {}
}
