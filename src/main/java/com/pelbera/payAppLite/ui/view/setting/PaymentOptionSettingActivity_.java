/*
 * Wires the payment option settings screen to its dependencies and views. onCreate installs this
 * activity's own change notifier, injects preferences, theme, payment environment and account
 * objects, runs the base onCreate, restores the prior notifier and then inflates the layout. Every
 * setContentView overload passes the new views to the instance notifier. That notifier calls back
 * onViewChanged, which binds the radio images, the toggle and the texts, attaches click listeners
 * and finally loads the saved options into them. Each content change therefore rebinds all fields
 * and reloads the options.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo_;
import app.prefs.SystemPrefs;
import app.theme.ThemeController_;
import com.pelbera.core.model.imp.PaymentEnvSvImp_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentOptionSettingActivity_ extends PaymentOptionSettingBaseActivity implements HasViews, OnViewChangedListener {
    /**
     * Each instance owns its notifier, and the setContentView overrides always notify this one, so
     * the listener registered in init_ is still reached after the static current notifier is
     * restored.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this activity's notifier while dependencies are injected, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run while the replaced notifier is current, because registerOnViewChangedListener
        // adds this activity to whichever notifier is installed at that moment; it also fills the
        // injected fields before the base onCreate can use them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating only after the restore is harmless, since notification goes through the
        // instance notifier, not the static one.
        setContentView(R.layout.activity_payment_option_setting);
    }

    private void init_(Bundle savedInstanceState) {
        // A new preferences wrapper is built for each activity, while the other dependencies come
        // from getInstance_.
        userConfig = new SystemPrefs(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController_.getInstance_(this);
        paymentEnvService = PaymentEnvSvImp_.getInstance_(this);
        sessionManager = AccountInfo_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        serviceNameRadio = ((ImageView) hasViews.internalFindViewById(R.id.ciderpayMsgIv));
        sellerNameRadio = ((ImageView) hasViews.internalFindViewById(R.id.sellerNameIv));
        directNameRadio = ((ImageView) hasViews.internalFindViewById(R.id.writeNameIv));
        directNameLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.writeNameBtn));
        settlementToggle = ((SwitchViewGroup) hasViews.internalFindViewById(R.id.paymentCompleteSvg));
        directNameDescriptionText = ((TextView) hasViews.internalFindViewById(R.id.writeNameTv));
        paymentDescriptionText = ((TextView) hasViews.internalFindViewById(R.id.sellerNameTv));
        View ciderpayMsgBtn = hasViews.internalFindViewById(R.id.ciderpayMsgBtn);
        View sellerNameBtn = hasViews.internalFindViewById(R.id.sellerNameBtn);
        View cancelBtn = hasViews.internalFindViewById(R.id.cancelBtn);
        View saveBtn = hasViews.internalFindViewById(R.id.saveBtn);
        // A listener is attached only if the layout provides that id, so a layout without the
        // button leaves it inert instead of throwing.
        if (ciderpayMsgBtn != null) {
            ciderpayMsgBtn.setOnClickListener(new PaymentOptionServiceNameClickListener(this));
        }
        if (sellerNameBtn != null) {
            sellerNameBtn.setOnClickListener(new PaymentOptionSellerNameClickListener(this));
        }
        if (directNameLayout!= null) {
            directNameLayout.setOnClickListener(new PaymentOptionDirectNameClickListener(this));
        }
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new PaymentOptionCloseClickListener(this));
        }
        if (saveBtn != null) {
            saveBtn.setOnClickListener(new PaymentOptionSaveClickListener(this));
        }
        // Runs last so the option views above are already bound when the stored values are applied
        // to them.
        loadPaymentOptions();
    }

}
