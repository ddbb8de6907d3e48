/*
 * Forwards a click to checkMobileAuth on the BlockChangeInfoActivity_ it was built with;
 * onViewChanged attaches it to sendCodeButton.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class AuthCodeClickListener implements android.view.View.OnClickListener {
    final BlockChangeInfoActivity_ activity;

    AuthCodeClickListener(BlockChangeInfoActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.checkMobileAuth();
    }
}
