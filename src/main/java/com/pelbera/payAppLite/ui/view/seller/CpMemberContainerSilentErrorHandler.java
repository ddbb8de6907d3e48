/*
 * Error callback for the member-container request made by CpMemberSuccessHandler; it does nothing,
 * so no input from MemberInfoSuccessHandler is set up and no missing flag is cleared.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class CpMemberContainerSilentErrorHandler implements RestfulErrorHandler {

    final CpMemberSuccessHandler parent;

    CpMemberContainerSilentErrorHandler(CpMemberSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {

    }

}
