/*
 * Back listener installed when message 0 sets the title. A back tap on the title bar calls the
 * activity's onBackPressed, the same as the system back key.
 */
package com.pelbera.payAppLite.ui.view.webView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class WebViewBackListener implements CommonTitleBar.TitleBarBackListener {

    final WebMessageHandler handler;

    WebViewBackListener(final WebMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBack() {
        this.handler.activity.onBackPressed();
    }
}
