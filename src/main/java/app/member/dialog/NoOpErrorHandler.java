/*
 * Error handler for the policy lookup in CancelRequestDialog that ignores the failure, so the bank
 * labels keep their layout contents.
 */
package app.member.dialog;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class NoOpErrorHandler implements RestfulErrorHandler {
    final CancelRequestDialog dialog;

    NoOpErrorHandler(CancelRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void error(RestClientException restfulError) {
    }
}
