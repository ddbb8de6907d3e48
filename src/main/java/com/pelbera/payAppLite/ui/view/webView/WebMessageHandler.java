/*
 * Handler that changes a PayWebActivity's title bar, or closes the activity, depending on each
 * message's what code. Every listener it installs keeps a reference to this handler and reaches
 * the activity through the handler's activity field.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.os.Handler;
import android.os.Message;

class WebMessageHandler extends Handler {

    final PayWebActivity activity;

    WebMessageHandler(final PayWebActivity activity) {
        // The no-argument constructor binds to the Looper of the thread that creates the handler,
        // so that thread must have one.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Code 0 expects a String title in obj. It sets the title, shows every title-bar item and
        // sends back taps to onBackPressed. Code 3 and any code above 7 are ignored.
        if (msg.what == 0) {
            this.activity.titleBar.setTitle((String) msg.obj);
            this.activity.titleBar.showAll();
            this.activity.titleBar.setBackListener(new WebViewBackListener(this));

        } else if (msg.what == 1) {
            this.activity.titleBar.setLeftListener(new WebOpenSearchListener(this));

        } else if (msg.what == 2) {
            this.activity.titleBar.setRightListener(new WebCloseListener(this));

        } else if (msg.what == 4) {
            this.activity.titleBar.setPublishListener(new WebPublishListener(this));

        } else if (msg.what == 5) {
            this.activity.finish();

        } else if (msg.what == 7) {
            this.activity.titleBar.setOptionListener(new WebEmptyListener(this));

        } else if (msg.what == 6) {
            // Code 6 fetches the member info again using the activity's context. The result is
            // handled inside memberService, not here.
            this.activity.memberService.getMemberInfoWithMemberSubWithLogin(this.activity.context);
        }
    }
}
