/*
 * Wires the agreement-notice screen from MerchantStoreNoticeBase to its layout through the
 * AndroidAnnotations view-change notifier. onCreate installs this activity's own notifier while
 * init_ registers the activity as listener and assigns themeHelper, api and memberService, so they
 * exist before the superclass onCreate runs and stores context. After the previous notifier is
 * restored, setContentView inflates the layout and fires onViewChanged, which looks up the
 * widgets, attaches click listeners and finally calls bindContent. Each setContentView overload
 * notifies, so a later layout change rebinds the fields the same way.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MerchantStoreNoticeActivity_ extends MerchantStoreNoticeBase
    implements HasViews, OnViewChangedListener {

    /**
     * Keeps the listener registered in init_ after the global swap in onCreate is undone, so every
     * setContentView overload can still reach onViewChanged.
     */
    private final OnViewChangedNotifier contentNotifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the global notifier first makes the registration inside init_ land on
        // contentNotifier instead of whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentNotifier);
        // Runs before super.onCreate so the theme and service fields are assigned before any
        // superclass onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called only after the old notifier is back; the override below then triggers
        // onViewChanged for this layout.
        setContentView(R.layout.activity_merchant_store_notice);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        contentNotifier.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        api = ApiInitialization_.getInstance_(this);
        this.memberService = CpMemberSvImp_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are filled by id lookup; a view absent from the layout leaves its field null.
        storeContractTv = (TextView) hasViews.internalFindViewById(R.id.storeContractTv);
        similarStoreRiskTv = (TextView) hasViews.internalFindViewById(R.id.similarStoreRiskTv);
        acceptTermsTv = (TextView) hasViews.internalFindViewById(R.id.acceptTermsTv);

        storeContractBtn = (TextView) hasViews.internalFindViewById(R.id.storeContractBtn);
        similarStoreRiskStoreBtn = (TextView) hasViews.internalFindViewById(R.id.similarStoreRiskStoreBtn);

        merchantIv = (ImageView) hasViews.internalFindViewById(R.id.merchantIv);
        storeContractIv = (ImageView) hasViews.internalFindViewById(R.id.storeContractIv);
        similarStoreRiskIv = (ImageView) hasViews.internalFindViewById(R.id.similarStoreRiskIv);
        acceptTermIv = (ImageView) hasViews.internalFindViewById(R.id.acceptTermIv);
        // The agree button is found by the id argeeBtn; updateAgreeButton and bindContent use this
        // field, the title bar and the three text views without null checks, so the layout must
        // contain them.
        agreeBtn = (Button) hasViews.internalFindViewById(R.id.argeeBtn);
        titleBar = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);

        // These views only receive click listeners, so they stay local instead of becoming fields.
        View insuranceBtn = hasViews.internalFindViewById(R.id.insuranceBtn);

        View serviceAcceptBtn = hasViews.internalFindViewById(R.id.serviceAceeptBtn);
        View infoAcceptBtn = hasViews.internalFindViewById(R.id.infoAceeptBtn);
        View merchantIvBtn = hasViews.internalFindViewById(R.id.merchantIvBtn);
        View storeContractIvBtn = hasViews.internalFindViewById(R.id.storeContractIvBtn);
        View similarStoreRiskIvBtn = hasViews.internalFindViewById(R.id.similarStoreRiskIvBtn);
        View acceptTermIvBtn = hasViews.internalFindViewById(R.id.acceptTermIvBtn);

        // The null checks let a layout leave out any of these tappable views without a crash.
        if (storeContractBtn != null) {
            storeContractBtn.setOnClickListener(new OpenSellerContractListener(this));
        }

        if (insuranceBtn != null) {
            insuranceBtn.setOnClickListener(new OpenInsuranceTermsListener(this));
        }

        if (similarStoreRiskStoreBtn != null) {
            similarStoreRiskStoreBtn.setOnClickListener(new OpenRiskListener(this));
        }

        if (serviceAcceptBtn != null) {
            serviceAcceptBtn.setOnClickListener(new OpenServiceTermsListener(this));
        }

        if (infoAcceptBtn != null) {
            infoAcceptBtn.setOnClickListener(new OpenPrivacyListener(this));
        }

        if (agreeBtn != null) {
            agreeBtn.setOnClickListener(new SubmitAgreementListener(this));
        }

        if (merchantIvBtn != null) {
            merchantIvBtn.setOnClickListener(new ToggleAllListener(this));
        }

        if (storeContractIvBtn != null) {
            storeContractIvBtn.setOnClickListener(new ToggleStoreContractListener(this));
        }

        if (similarStoreRiskIvBtn != null) {
            similarStoreRiskIvBtn.setOnClickListener(new MerchantStoreNoticeClickListener(this));
        }

        if (acceptTermIvBtn != null) {
            acceptTermIvBtn.setOnClickListener(new ToggleAcceptTermListener(this));
        }
        // Runs last because bindContent writes to the title bar and text views and calls
        // updateAgreeButton, all of which need the fields assigned above.
        bindContent();
    }
}
