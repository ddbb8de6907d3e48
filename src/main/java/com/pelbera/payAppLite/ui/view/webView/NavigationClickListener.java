/*
 * Click listener bound to one NormalWebActivity_; every click it receives is forwarded to that
 * activity's closeActivity method.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final NormalWebActivity_ activity;
    NavigationClickListener(NormalWebActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeActivity();
    }
}
