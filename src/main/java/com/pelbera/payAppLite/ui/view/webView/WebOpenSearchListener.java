/*
 * Left title-bar listener that WebMessageHandler installs for message 1. A tap runs the page's
 * openSearch() JavaScript function in the activity's WebView.
 */
package com.pelbera.payAppLite.ui.view.webView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class WebOpenSearchListener implements CommonTitleBar.TitleBarLeftListener {

    final WebMessageHandler handler;

    WebOpenSearchListener(final WebMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLeftClick() {
        this.handler.activity.webView.loadUrl("javascript:openSearch()");
    }
}
