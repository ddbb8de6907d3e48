/*
 * Concrete activity for the app-to-app delegate bridge. onCreate injects the theme helper, the
 * payment action service and the per-context payment record before AppToAppPaymentActivity's
 * onCreate, and then shows the splash layout. Its own OnViewChangedNotifier is current only during
 * that base call. The setContentView overloads notify it of view changes.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import android.os.Bundle;
import android.view.View;

import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BridgeDelegateActivity_
    extends AppToAppPaymentActivity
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
     * themeHelper must be set before super.onCreate, because AppToAppPaymentActivity.onCreate
     * calls setCompanyType on it. paymentActionSv and paymentRecorder are read later, in
     * validateAndProceed and navigateToPaymentScreen.
     */
    private void initFields(Bundle savedInstanceState) {
        this.themeHelper = ThemeController.getInstance(this);
        this.paymentActionSv = PaymentActionSvImp_.getInstance_(this);
        this.paymentRecorder = ContextPaymentDataSingleton.getInstanceForContext(this);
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
