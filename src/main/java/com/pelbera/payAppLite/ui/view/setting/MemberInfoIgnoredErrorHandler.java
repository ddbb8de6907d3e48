/*
 * Receives the RestClientException of a failed request and returns at once; the ChangeInfoActivity
 * it holds is not touched, so the screen stays as it was.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Error callback for a change-info request; errors are dropped without any message.
 */
class MemberInfoIgnoredErrorHandler implements RestfulErrorHandler {
    final ChangeInfoActivity setting;

    MemberInfoIgnoredErrorHandler(ChangeInfoActivity setting) {
        this.setting = setting;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {}
}
