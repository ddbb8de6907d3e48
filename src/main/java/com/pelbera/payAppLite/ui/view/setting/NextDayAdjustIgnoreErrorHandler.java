/*
 * Swallows errors from the next-day settlement request, so a failed call shows nothing and leaves
 * the screen unchanged.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class NextDayAdjustIgnoreErrorHandler implements RestfulErrorHandler {
    final NextDayConfirmListener owner;

    NextDayAdjustIgnoreErrorHandler(NextDayConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
