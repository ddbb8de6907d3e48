/*
 * Forwards a click on the next button to submitChangePwd of the BlockChangePwdActivity_ passed in,
 * which sends the collected password data.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class ChangePwdClickListener implements android.view.View.OnClickListener {
    final BlockChangePwdActivity_ activity;

    ChangePwdClickListener(BlockChangePwdActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.submitChangePwd();
    }
}
