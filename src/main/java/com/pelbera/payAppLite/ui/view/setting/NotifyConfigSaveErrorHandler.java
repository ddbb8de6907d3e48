/*
 * Error handler for saving the notification config; its body is empty, so a failed save shows no
 * message and the screen stays open with the user's choices.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class NotifyConfigSaveErrorHandler implements RestfulErrorHandler {
    final NoticeSettingActivity notifyActivity;

    NotifyConfigSaveErrorHandler(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void error(RestClientException restfulError) {

    }
}
