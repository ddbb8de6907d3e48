/*
 * Error handler whose error method does nothing, so a failed request ends without any message,
 * retry or rethrow.
 */
package app.member.view;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class SilentErrorHandler implements RestfulErrorHandler {
    final NotifyClickListener owner;

    SilentErrorHandler(NotifyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
