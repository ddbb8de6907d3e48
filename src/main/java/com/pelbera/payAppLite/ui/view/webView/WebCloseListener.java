/*
 * Right-button listener that WebMessageHandler installs for message 2. A click goes to the
 * handler's activity onBackPressed, just like a back press.
 */
package com.pelbera.payAppLite.ui.view.webView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class WebCloseListener implements CommonTitleBar.TitleBarRightListener {

    final WebMessageHandler handler;

    WebCloseListener(final WebMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onRightClick() {
        this.handler.activity.onBackPressed();
    }
}
