/*
 * Forwards a click on the submit button, bound to completeBtn, to saveMemberInfo on the
 * BlockChangeInfoActivity_ it holds.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class CompleteClickListener implements android.view.View.OnClickListener {
    final BlockChangeInfoActivity_ activity;

    CompleteClickListener(BlockChangeInfoActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.saveMemberInfo();
    }
}
