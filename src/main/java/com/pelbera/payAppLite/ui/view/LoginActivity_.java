/*
 * Sets up the login screen. Before the base onCreate, it creates the auto-login preference store
 * and obtains the theme, API client, login, member, leave and account singletons. It then inflates
 * activity_login, and each setContentView overload notifies the injector. The injector calls
 * onViewChanged, which binds the id and password fields, the login button and the auto-login icon.
 * Taps on the login button, auto-login row, find-ID button, join button and logo go through small
 * listener classes to LoginBaseActivity methods. Binding ends with initAutoLogin, which requests
 * permissions and paints the checkbox from the saved flag.
 */
package com.pelbera.payAppLite.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.account.AccountInfo;
import app.prefs.SystemPrefs;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberLeaveSvlmp_;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_
    extends LoginBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is the current notifier only around dependency injection and the base
        // onCreate, so this activity registers with its own injector. The previous notifier is put
        // back before the layout is set.
        OnViewChangedNotifier previousContextBinder = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextBinder);
        // Setting the layout is what triggers onViewChanged. Until then, the view fields that the
        // click handlers use stay null.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        injector.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        autoLoginPrefs = new SystemPrefs(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        apiClient = ApiInitialization_.getInstance_(this);
        leaveService = CpMemberLeaveSvlmp_.getInstance_(this);
        loginService = LoginSvImp_.getInstance_(this);
        memberService = CpMemberSvImp_.getInstance_(this);
        sessionStore = AccountInfo.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams param) {
        super.setContentView(view, param);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        idEditText = ((EditText) hasViews.internalFindViewById(R.id.idEt));
        pwEditText = ((EditText) hasViews.internalFindViewById(R.id.pwEt));
        loginButton = ((Button) hasViews.internalFindViewById(R.id.login));
        autoLoginIcon = ((ImageView) hasViews.internalFindViewById(R.id.autoLoginIv));
        View view_autoLoginLlBtn = hasViews.internalFindViewById(R.id.autoLoginLlBtn);
        View view_findIDBtn = hasViews.internalFindViewById(R.id.findIDBtn);
        View view_joinBtn = hasViews.internalFindViewById(R.id.joinBtn);
        View view_logoIv = hasViews.internalFindViewById(R.id.logoIv);
        // Each listener is attached only when its view exists in the layout, so a missing id skips
        // that handler instead of throwing.
        if (loginButton!= null) {
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
        if (view_autoLoginLlBtn!= null) {
            view_autoLoginLlBtn.setOnClickListener(new AutoLoginClickListener(this));
        }
        if (view_findIDBtn!= null) {
            view_findIDBtn.setOnClickListener(new FindIdPwClickListener(this));
        }
        if (view_joinBtn!= null) {
            view_joinBtn.setOnClickListener(new JoinClickListener(this));
        }
        if (view_logoIv!= null) {
            view_logoIv.setOnClickListener(new CustomDialogClickListener(this));
        }
        // Must run after autoLoginIcon is bound, because updateAutoLoginIcon sets that view's
        // background.
        initAutoLogin();
    }

}
