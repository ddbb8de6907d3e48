/*
 * Yes-button listener for the camera permission dialog of BaseActivity.checkPermission. On API 23
 * and above it asks the system for the stored permissions.
 */
package com.pelbera.core.ui.baseView;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final BaseActivity base;
    final Activity activity;
    final String[] permissions;

    PermissionRequestListener(BaseActivity base, Activity activity, String[] permissions) {
        this.base = base;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Code 1000 differs from the 1004 that BaseActivity.onRequestPermissionsResult
            // accepts, so that method returns early for this result.
            ActivityCompat.requestPermissions(activity, permissions, 1000);
        }
    }
}
