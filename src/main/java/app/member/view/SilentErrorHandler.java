package app.member.view;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import j.c.e.a.RestfulError;

/**
 * Ignores every error and gives the user no feedback.
 */
class SilentErrorHandler implements RestfulErrorHandler {
    final NotifyClickListener owner;

    SilentErrorHandler(NotifyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestfulError error) {
    }
}
