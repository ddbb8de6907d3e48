/*
 * Binds one CommonTitleBar_ when constructed and keeps no other state, so each bar needs its own
 * instance of this listener.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireRequestListener; the clicked view is
 * ignored.
 */
class TitleBarRequestClickListener implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarRequestClickListener(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireRequestListener();
    }
}
