/*
 * Binds one CommonTitleBar_ at construction and keeps no other state, so each title bar needs its
 * own instance of this listener.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireBellSettingListener; the clicked view is
 * ignored.
 */
class TitleBarBellSettingClickListener implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarBellSettingClickListener(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireBellSettingListener();
    }
}
