/*
 * Error handler for loading the notification config; it does nothing, so on failure the switches
 * keep their initial on state and notifyConfig keeps the object created at field initialisation.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class NotifyConfigLoadErrorHandler implements RestfulErrorHandler {

    final NoticeSettingActivity notifyActivity;

    NotifyConfigLoadErrorHandler(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void error(RestClientException restfulError) {

    }
}
