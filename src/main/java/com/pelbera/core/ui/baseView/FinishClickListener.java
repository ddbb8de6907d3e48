/*
 * Dialog button listener that finishes the held activity, whichever button it is attached to;
 * BaseActivity uses it for the no choice after a permission denial.
 */
package com.pelbera.core.ui.baseView;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener{
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
