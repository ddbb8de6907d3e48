/*
 * Holds the login screen's logic and state. A subclass must inject the services and bind the views
 * before these methods are used. attemptLogin debounces taps, checks the id and password fields,
 * and hands both to the login service along with success and error handlers. toggleAutoLogin flips
 * a stored flag and redraws its icon. The other public methods open the find-ID screen or the
 * sign-up web page, or count logo taps.
 */
package com.pelbera.payAppLite.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.account.MemberSession;
import app.prefs.SystemPrefs;
import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberLeaveSv;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.CustomObj.TapCounter;
import com.pelbera.payAppLite.ui.view.find.FindIDPwActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

public class LoginBaseActivity extends BaseActivity {

    SystemPrefs autoLoginPrefs;
    ApiInitialization apiClient;
    LoginSv loginService;
    MemberSession sessionStore;
    CpMemberSv memberService;
    CpMemberLeaveSv leaveService;

    EditText idEditText;
    EditText pwEditText;
    Button loginButton;
    ImageView autoLoginIcon;

    Context context;
    TapCounter customDialog;

    /**
     * Trimmed id from the last login attempt; it starts empty.
     */
    String userId = "";

    /**
     * Elapsed-realtime stamp of the last accepted login tap, used for the one-second debounce.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        customDialog = new TapCounter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also closes the activities below this
        // one in the task, so back leaves the app from here.
        finishAffinity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        themeHelper.setCompanyType(CompanyType.PAYAPPLITE);
    }


    public void toggleAutoLogin() {
        // Reads the stored flag, writes its negation, then reads it again so the icon matches what
        // was stored.
        autoLoginPrefs.isAutoLogin().put(!autoLoginPrefs.isAutoLogin().get());
        updateAutoLoginIcon(autoLoginPrefs.isAutoLogin().get());
    }

    public void openFindIdPw() {
        Intent intent = new Intent(this, FindIDPwActivity_.class);
        startActivity(intent);
    }


    public void initAutoLogin() {
        requestAppPermissions(this);
        updateAutoLoginIcon(autoLoginPrefs.isAutoLogin().get());
    }

    public void openJoin() {
        Intent intent = new Intent(this, CommonWebActivity_.class);
        // The page address is the API client's JOIN_URL plus a fixed path. A fixed title string
        // goes along for the web screen.
        intent.putExtra("url", apiClient.JOIN_URL + "/rs/seller/join");
        intent.putExtra("title", "회원가입");
        startActivity(intent);
    }

    public void attemptLogin() {
        // logout(false) runs on every tap, including taps that the debounce below then drops.
        loginService.logout(false);

        // Drops taps within 1000 ms of the last accepted one. For example, a tap at 5400 ms after
        // one at 5000 ms returns here, while a tap at 6100 ms goes on and becomes the new stamp.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        userId = idEditText.getText().toString();
        // Only the id is trimmed. The password is sent as typed, so any spaces in it count.
        userId = userId.trim();
        String password = pwEditText.getText().toString();

        // The id is checked before the password, so when both are empty only the id error toast
        // shows.
        if (userId.isEmpty()) {
            Toast.makeText(context, context.getResources().getString(R.string.inputIDError), Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            Toast.makeText(context, context.getResources().getString(R.string.inputPwError), Toast.LENGTH_SHORT).show();
        } else {
            loginService.loginAndToken(context, userId, password, new LoginSuccessHandler(this), new LoginErrorHandler(this));
        }
    }

    public void openCustomDialog() {
        customDialog.registerTap(context);
    }

    void updateAutoLoginIcon(boolean checked) {
        // Picks the on or off check drawable and sets it as the icon's background.
        autoLoginIcon.setBackground(getDrawable(checked ? R.drawable.icon_check_on : R.drawable.icon_check_off));
    }

}
