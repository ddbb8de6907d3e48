/*
 * Concrete activity for the company login bridge. onCreate injects the theme, the login and member
 * services, the per-context payment record and the member session into CompanyPaymentActivity's
 * fields. This happens before the base onCreate, after which the splash layout is shown. Its
 * OnViewChangedNotifier is current only during the base onCreate. The setContentView overloads
 * notify it of each view change.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import android.os.Bundle;
import android.view.View;

import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import app.account.AccountInfo;
import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BridgeCompanyActivity_
    extends CompanyPaymentActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    /**
     * loginSv is used by requestAccessToken, and cpMemberSv and memberStore are used by
     * AccessTokenHandler and MemberInfoHandler. paymentRecorder is used by navigateByReqType, so
     * all of them must be set before the first resume starts the flow.
     */
    private void initFields(Bundle savedInstanceState) {
        this.themeHelper = ThemeController.getInstance(this);
        this.loginSv = LoginSvImp_.getInstance_(this);
        this.cpMemberSv = CpMemberSvImp_.getInstance_(this);
        this.paymentRecorder = ContextPaymentDataSingleton.getInstanceForContext(this);
        this.memberStore = AccountInfo.getInstance(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

}
