/*
 * Stores one CommonTitleBar_ at construction and nothing else, so a separate instance is needed
 * for each bar it serves.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireModifyListener; the clicked view is
 * ignored.
 */
class TitleBarModifyClickListener implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarModifyClickListener(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireModifyListener();
    }
}
