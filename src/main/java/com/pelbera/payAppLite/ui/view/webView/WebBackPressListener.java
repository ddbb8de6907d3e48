/*
 * Title-bar back listener that makes the title bar's back button act like the system back key by
 * calling the PayWebActivity's onBackPressed.
 */
package com.pelbera.payAppLite.ui.view.webView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class WebBackPressListener implements CommonTitleBar.TitleBarBackListener {

    final PayWebActivity activity;

    WebBackPressListener(final PayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        this.activity.onBackPressed();
    }
}
