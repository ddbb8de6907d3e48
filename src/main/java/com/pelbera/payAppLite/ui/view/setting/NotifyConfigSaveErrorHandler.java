package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Save errors are swallowed, so the screen stays open with no message.
 */
class NotifyConfigSaveErrorHandler implements RestfulErrorHandler {
    final NoticeSettingActivity notifyActivity;

    NotifyConfigSaveErrorHandler(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void error(k_2 restfulError) {

    }
}
