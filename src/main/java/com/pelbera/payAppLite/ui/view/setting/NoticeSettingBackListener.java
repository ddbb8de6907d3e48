/*
 * Click listener that closes the notification settings screen by calling closeActivity on the held
 * NoticeSettingActivity_, which calls finish.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NoticeSettingBackListener implements View.OnClickListener {
    final NoticeSettingActivity_ noticeActivity;

    NoticeSettingBackListener(NoticeSettingActivity_ noticeSettingActivity) {
        noticeActivity = noticeSettingActivity;
    }

    @Override
    public void onClick(View view) {
        noticeActivity.closeActivity();
    }
}
