/*
 * Forwards a click to requestAuthCode on its BlockChangeInfoActivity_; onViewChanged attaches it
 * to verifyButton, the checkAuthCodeTv view.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class CheckAuthCodeClickListener implements android.view.View.OnClickListener {
    final BlockChangeInfoActivity_ activity;

    CheckAuthCodeClickListener(BlockChangeInfoActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.requestAuthCode();
    }
}
