/*
 * Negative-button listener for the camera permission dialog of BaseActivity.checkPermission. It
 * only shows a short toast with the failPermission text on the given activity; it requests nothing
 * and closes no screen.
 */
package com.pelbera.core.ui.baseView;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import app.res.strings.StringIds;

class PermissionDeniedListener implements DialogInterface.OnClickListener{
    final BaseActivity base;
    final Activity activity;

    PermissionDeniedListener(BaseActivity base, Activity activity) {
        this.base = base;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, StringIds.failPermission, Toast.LENGTH_SHORT).show();
    }
}
