/*
 * Applies the title most recently stored by CsWebBaseActivity.updateTitle to its title bar
 * whenever a message arrives; the message contents are ignored.
 */
package com.pelbera.payAppLite.ui.view.cs;

import android.os.Handler;
import android.os.Message;

class CsWebHandler
    extends Handler
{

    final CsWebBaseActivity activity;

    CsWebHandler(CsWebBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.titleBar.setTitle(activity.pageTitle);
    }

}
