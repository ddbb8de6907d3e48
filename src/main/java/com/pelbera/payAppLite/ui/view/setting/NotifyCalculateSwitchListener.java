/*
 * Toggle listener that copies the calculate switch's new state into the activity's notifyConfig,
 * which saveNotifyConfig later sends; the second argument is ignored.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class NotifyCalculateSwitchListener implements SwitchViewGroup.ToggleListener {
    final NoticeSettingActivity notifyActivity;

    NotifyCalculateSwitchListener(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void onToggle(boolean on, Boolean bool) {
        notifyActivity.notifyConfig.setCalculate(on);
    }
}
