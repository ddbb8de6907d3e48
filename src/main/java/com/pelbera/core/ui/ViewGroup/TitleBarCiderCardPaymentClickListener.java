/*
 * The title bar is bound once at construction and never changes, so an instance always serves that
 * one bar and keeps no other state.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Click listener that forwards every click to the title bar's fireCiderCardPaymentListener; the clicked view is
 * ignored.
 */
class TitleBarCiderCardPaymentClickListener implements View.OnClickListener {
    final CommonTitleBar_ titleBar;
    TitleBarCiderCardPaymentClickListener(CommonTitleBar_ titleBar){this.titleBar =titleBar;}
    @Override
    public void onClick(View v) {
        titleBar.fireCiderCardPaymentListener();
    }
}
