/*
 * Base for the permission screen. It moves to the login screen on back, through goToLogin, or on
 * any launch after the first. checkFirstRun hides the title bar's back area and uses a private
 * preference flag to tell the first visit apart from later ones.
 */
package com.pelbera.payAppLite.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;

public class PermissionBaseActivity extends BaseActivity {
    CommonTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, LoginActivity_.class);
        startActivity(intent);
    }

    public void goToLogin() {
        Intent intent = new Intent(this, LoginActivity_.class);
        startActivity(intent);
    }

    public void checkFirstRun() {
        titleBar.hideBackArea();
        SharedPreferences preferences = getSharedPreferences("isFirst", Activity.MODE_PRIVATE);
        // The flag defaults to false, so the first run stores true and stays on this screen. Every
        // later run finds true and jumps to login.
        boolean first = preferences.getBoolean("isFirst", false);
        if (!first) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isFirst", true);
            editor.commit();
        } else {
            goToLogin();
        }
    }

}
