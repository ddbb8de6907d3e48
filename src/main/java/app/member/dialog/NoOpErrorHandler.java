package app.member.dialog;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.rest.client.error.RestfulError;

/**
 * Request failures are ignored, so the bank fields keep their layout defaults.
 */
class NoOpErrorHandler implements RestfulErrorHandler {
    final CancelRequestDialog dialog;

    NoOpErrorHandler(CancelRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void error(RestfulError restfulError) {
    }
}
