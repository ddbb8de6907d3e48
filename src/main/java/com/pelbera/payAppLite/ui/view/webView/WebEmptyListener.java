/*
 * Option listener that WebMessageHandler installs for message 7. onAction is empty, so the
 * title-bar option does nothing when pressed.
 */
package com.pelbera.payAppLite.ui.view.webView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class WebEmptyListener implements CommonTitleBar.TitleBarOptionListener {

    final WebMessageHandler handler;

    WebEmptyListener(final WebMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAction() {
    }
}
