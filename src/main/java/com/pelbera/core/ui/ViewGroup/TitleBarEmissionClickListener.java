/*
 * Holds the CommonTitleBar_ given at construction as its only state, so one instance serves
 * exactly one bar for its whole life.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireEmissionListener; the clicked view is
 * ignored.
 */
class TitleBarEmissionClickListener implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarEmissionClickListener(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireEmissionListener();
    }
}
