package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireListenerF; the clicked view is
 * ignored.
 */
class TitleBarCallbackJ implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarCallbackJ(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireListenerF();
    }
}
