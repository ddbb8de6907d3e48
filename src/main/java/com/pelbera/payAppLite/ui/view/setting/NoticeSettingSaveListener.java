/*
 * Click handler that calls saveNotifyConfig on the NoticeSettingActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NoticeSettingSaveListener implements View.OnClickListener {
    final NoticeSettingActivity_ outer;

    NoticeSettingSaveListener(NoticeSettingActivity_ outer) { this.outer = outer; }

    @Override
    public void onClick(View v) {
        outer.saveNotifyConfig();
    }
}
