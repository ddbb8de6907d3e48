/*
 * Dialog listener that repeats the full app permission request through requestAppPermissions,
 * using the held activity both as the owner and as the requesting activity.
 */
package com.pelbera.core.ui.baseView;

import android.content.DialogInterface;

class RetryPermissionListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    RetryPermissionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestAppPermissions(activity);
    }
}
