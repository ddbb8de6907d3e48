/*
 * Toggle listener that writes the cancel switch's on state into notifyConfig for the next save;
 * the Boolean argument is not used.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

class NotifyCancelSwitchListener implements SwitchViewGroup.ToggleListener {
    final NoticeSettingActivity notifyActivity;

    NotifyCancelSwitchListener(NoticeSettingActivity noticeSettingActivity) {
        notifyActivity = noticeSettingActivity;
    }

    @Override
    public void onToggle(boolean on, Boolean bool) {
        notifyActivity.notifyConfig.setCancel(on);
    }
}
