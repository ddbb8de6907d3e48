package app.member.view;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.RestfulError;

/**
 * Error handler that ignores every error, so a failed request shows nothing.
 */
class ReloadErrorHandler implements RestfulErrorHandler {
    final NotifyClickListener owner;


    ReloadErrorHandler(NotifyClickListener owner) {
        this.owner =  owner;
    }

    @Override
    public void error(RestfulError error) {
    }
}
