/*
 * Handler for a successful save: it shows the changeNoticeComplete message as a short toast and
 * then finishes the activity, which closes the screen. The config passed in is not read.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class NotifyConfigSaveHandler implements ResultHandler<CpNotifyConfig> {
    final NoticeSettingActivity notifyActivity;

    NotifyConfigSaveHandler(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void success(CpNotifyConfig cpNotifyConfig) {
        Toast.makeText(notifyActivity.context, R.string.changeNoticeComplete, Toast.LENGTH_SHORT).show();
        notifyActivity.finish();
    }
}
