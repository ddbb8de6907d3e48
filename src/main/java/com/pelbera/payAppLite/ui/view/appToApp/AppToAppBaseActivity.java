/*
 * Base activity for the App-POS bridge. It keeps itself as context and checks permissions on every
 * resume. When the permission reply with request code 1000 arrives, it hands the launch intent to
 * paymentLib, which the subclass must assign before onCreate.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import android.content.Context;
import android.os.Bundle;

import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.paymentLib.apppos.AppPosResultHandler;

public class AppToAppBaseActivity extends BaseActivity {
    Context context;
    AppPosResultHandler paymentLib;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            paymentLib.handleResultIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermission(this);
    }
}
