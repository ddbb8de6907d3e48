/*
 * Splash screen that sets the API URLs and company theme, then decides in checkAndProceed where
 * the user goes. A rooted device gets a notice dialog. Otherwise a five-second timer is armed, and
 * the user moves on in one of three ways: member info is loaded when signed in with auto login,
 * the login screen opens when all permissions are held, and the permission screen opens in any
 * other case. goToLogin and showButton both cancel the shared Timer, which drops a reveal that is
 * still pending.
 */
package com.pelbera.payAppLite.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.CustomObj.TapCounter;
import app.account.MemberSession;
import app.prefs.SystemPrefs;
import lib.shared.common.security.RootingChecker;
import app.member.dialog.TextDialog;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    Activity activity = this;
    MemberSession memberStore;
    CpMemberSv cpMemberSv;
    ApiInitialization apiInitialization;
    LoginSv loginSv;
    SystemPrefs loginStatus;
    Button revealButton;

     TapCounter customDialog = new TapCounter();

    Timer timer = new Timer();
    /**
     * A TimerTask can be scheduled only once, and so can a cancelled Timer, so a second
     * checkAndProceed on the same instance throws IllegalStateException.
     */
    TimerTask timerTask = new ShowButtonTask(this);

    /**
     * Cancels the pending reveal and opens login with no transition animation. It then finishes
     * the splash so that back does not return to it.
     */
    private void goToLogin() {
        timer.cancel();
        startActivity(new Intent(this, LoginActivity_.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are set before super.onCreate, so they are in place when the base activity's own
        // creation runs.
        apiInitialization.urlInit();
        themeHelper.setCompanyType(CompanyType.PAYAPPLITE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void checkAndProceed() {
        if (RootingChecker.isRooted()) {
            new TextDialog(activity, themeHelper, "알림", getString(R.string.str_find_rooting), Arrays.asList(new CommonDialog.ButtonData("확인")), new SplashRefreshListener(SplashActivity.this)).show();
        } else {
            // Reveals the button if the splash screen is still shown after five seconds
            timer.schedule(timerTask, 5000);
            try {
                // Any exception from these checks or from the navigation below falls back to the
                // login screen.
                if (loginSv.isLogin() && loginStatus.isAutoLogin().get()) {
                    cpMemberSv.getMemberInfoWithMemberSubWithLogin(this);
                } else if (BaseActivity.hasAllPermissions(this)) {
                    goToLogin();
                } else {
                    // The splash is not finished here, so it stays beneath the permission screen
                    // and its timer keeps running.
                    Intent i = new Intent(this, PermissionSetActivity_.class);
                    startActivity(i);
                }

            } catch (Exception e) {
                goToLogin();
            }
        }
    }

    public void onLoginClicked() {
        goToLogin();
    }

    public void onInfoClicked() {
        customDialog.registerTap(this);
    }

    /**
     * Cancelling first stops a still pending reveal when this is called directly, and it lets the
     * timer's thread end.
     */
    public void showButton(){
        timer.cancel();
        revealButton.setVisibility(View.VISIBLE);
    }

}
