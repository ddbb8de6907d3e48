/*
 * Title-bar bell handler that opens the notice settings screen; when the user comes back,
 * CpNotifyListController's onResume refreshes the list.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.ui.view.setting.NoticeSettingActivity_;

class OpenNoticeSettingListener implements CommonTitleBar.TitleBarBellSettingListener {

    final CpNotifyListController owner;

    OpenNoticeSettingListener(CpNotifyListController owner) {
        this.owner = owner;
    }

    @Override
    public void onSettingsClick() {
        Intent intent = new Intent(owner.context, NoticeSettingActivity_.class);
        owner.startActivity(intent);
    }

}
