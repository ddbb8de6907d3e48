/*
 * Error handler with an empty error method: a RestClientException passed to it is dropped, with no
 * retry, message or rethrow.
 */
package app.member.view;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class ReloadErrorHandler implements RestfulErrorHandler {
    final NotifyClickListener owner;


    ReloadErrorHandler(NotifyClickListener owner) {
        this.owner =  owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
