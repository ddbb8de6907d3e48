package app.member.view;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

class DeleteImageErrorHandler implements RestfulErrorHandler {
    final DeleteConfirmListener parent;

    DeleteImageErrorHandler(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    /**
     * Errors are ignored; no message is shown.
     */
    @Override
    public void error(k_2 error) {
    }
}
