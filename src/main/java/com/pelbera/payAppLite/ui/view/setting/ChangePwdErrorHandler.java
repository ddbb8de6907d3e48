/*
 * Error callback for the password-change call whose empty body means a failure shows nothing and
 * leaves the screen open.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ChangePwdErrorHandler implements RestfulErrorHandler {
    final ChangePwdActivityBase outer;

    ChangePwdErrorHandler(ChangePwdActivityBase outer) { this.outer = outer; }

    @Override
    public void error(RestClientException error) {

    }
}
