/*
 * The title bar is fixed at construction and is the only state, so an instance is tied to that one
 * bar.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireRegistListener; the clicked view is
 * ignored.
 */
class TitleBarRegistClickListener implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarRegistClickListener(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireRegistListener();
    }
}
