/*
 * Serves as the error callback that submitChangePwd passes to changePw alongside
 * ChangePwdResultHandler, and holds the activity that made the request.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class ChangePwdErrorHandler implements RestfulErrorHandler {
    final ChangePwdBaseActivity owner;

    ChangePwdErrorHandler(ChangePwdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
