/*
 * Error callback for loading the next-day settlement status. Its body is empty, so a failed load
 * leaves the status views as they were and shows no message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class NextDayStatusErrorHandler implements RestfulErrorHandler {
    final NextDayAdjustBaseActivity activity;

    NextDayStatusErrorHandler(NextDayAdjustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) { }
}
