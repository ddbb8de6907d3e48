/*
 * Title-bar option listener bound to a ChangeInfoActivity. Its onAction is empty, so pressing the
 * option has no effect.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SettingEmptyCallback implements CommonTitleBar.TitleBarOptionListener {

    final ChangeInfoActivity owner;

    SettingEmptyCallback(final ChangeInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
    }
}
