/*
 * Publish listener that WebMessageHandler installs for message 4. onAction runs the page's
 * cashstPublish() JavaScript function in the activity's WebView through a javascript: URL.
 */
package com.pelbera.payAppLite.ui.view.webView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class WebPublishListener implements CommonTitleBar.TitleBarPublishListener {

    final WebMessageHandler handler;

    WebPublishListener(final WebMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAction() {
        this.handler.activity.webView.loadUrl("javascript:cashstPublish()");
    }
}
