/*
 * Error callback passed with the attached-image delete request; its error method has an empty
 * body, so a failed request leaves the list and screen unchanged.
 */
package app.member.view;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class DeleteImageErrorHandler implements RestfulErrorHandler {
    final DeleteConfirmListener parent;

    DeleteImageErrorHandler(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void error(RestClientException error) {
    }
}
