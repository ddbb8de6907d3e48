/*
 * Handler for a successful config load: it stores the fetched CpNotifyConfig as the activity's
 * notifyConfig, so later toggles edit that object, and then sets the three switches from it.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.model.obj.ResultHandler;

class NotifyConfigLoadHandler implements ResultHandler<CpNotifyConfig> {
    final NoticeSettingActivity notifyActivity;

    NotifyConfigLoadHandler(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void success(CpNotifyConfig cpNotifyConfig) {
        notifyActivity.notifyConfig = cpNotifyConfig;
        notifyActivity.bindNotifyConfig(notifyActivity.notifyConfig);
    }
}
