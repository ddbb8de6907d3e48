/*
 * Error callback for the next-day settlement request. Its body is empty, so a RestClientException
 * changes nothing on screen and shows no message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class NextDayRequestErrorHandler implements RestfulErrorHandler {
    final NextDayAdjustDialogListener request;

    NextDayRequestErrorHandler(NextDayAdjustDialogListener request) {
        this.request = request;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) { }
}
