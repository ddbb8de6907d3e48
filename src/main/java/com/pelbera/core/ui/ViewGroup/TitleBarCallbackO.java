package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireListenerI; the clicked view is
 * ignored.
 */
class TitleBarCallbackO implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarCallbackO(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireListenerI();
    }
}
