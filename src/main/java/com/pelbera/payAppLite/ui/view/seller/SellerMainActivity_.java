/*
 * Connects the seller main screen of SellerMainActivity to its layout using the AndroidAnnotations
 * notifier. onCreate installs this activity's notifier while init_ registers it and assigns the
 * theme, API, session, member, payment, login and account objects, so all are set before the
 * superclass onCreate runs. Restoring the previous notifier and then calling setContentView
 * inflates the layout and fires onViewChanged, which fills the view fields, attaches click
 * listeners to thirteen views and finally calls applyCompanyTheme. Any setContentView overload
 * repeats that binding.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;
import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import com.pelbera.payAppLite.ui.CustomObj.TapButtonBase;
import com.pelbera.payAppLite.ui.ViewGroup.MainTopViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SellerMainActivity_ extends SellerMainActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Keeps the registered listener for the activity's lifetime so each setContentView overload
     * can notify it.
     */
    private final OnViewChangedNotifier contentNotifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping first makes registerOnViewChangedListener inside init_ attach to
        // contentNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentNotifier);
        // Assigning the seven service and state fields here means code in the superclass onCreate
        // can already use them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called only after the old notifier is restored; the override below then triggers
        // onViewChanged.
        setContentView(R.layout.activity_seller_main);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        contentNotifier.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        apiInit = ApiInitialization_.getInstance_(this);
        appSession = ContextPaymentDataSingleton.getInstanceForContext(this);
        cpMemberService = CpMemberSvImp_.getInstance_(this);
        paymentService = PaymentSvImp_.getInstance_(this);
        loginService = LoginSvImp_.getInstance_(this);
        memberState = AccountInfo.getInstance(this);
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
        // Field names often differ from their ids, for example cashMenuLayout is paymentListLlBtn,
        // goodsMenuLayout is cashReceiptLlBtn and useInfoMenuLayout is csLlBtn, so check the id
        // before moving a listener or style.
        noticeView = (MainTopViewGroup) hasViews.internalFindViewById(R.id.mainTopViewGroup);
        primaryPopup = (TapButtonBase) hasViews.internalFindViewById(R.id.calculatorTap);
        secondaryPopup = (TapButtonBase) hasViews.internalFindViewById(R.id.selectGoodsTap);
        // mainPanel and subAccountView are kept as plain View without a cast, so any widget type
        // may back those ids.
        mainPanel = hasViews.internalFindViewById(R.id.memberSubLineView);
        memberInfoLayout = (LinearLayout) hasViews.internalFindViewById(R.id.adjustStateLlBtn);
        nhBannerLayout = (LinearLayout) hasViews.internalFindViewById(R.id.icon_nh);
        subAccountLayout = (LinearLayout) hasViews.internalFindViewById(R.id.goodsMngLlBtn);
        paymentMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.mainMenuLl);
        adjustMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.subAccountLlBtn);
        subAccountMainLayout = (LinearLayout) hasViews.internalFindViewById(R.id.subAccountMainLlBtn);
        salesMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.adjustInfoLlBtn);
        cashMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.paymentListLlBtn);
        goodsMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.cashReceiptLlBtn);
        linkMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.submenuLl);
        customerMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.faqLlBtn);
        faqMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.useInfoLlBtn);
        useInfoMenuLayout = (LinearLayout) hasViews.internalFindViewById(R.id.csLlBtn);
        mainButtonLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.paymentLlBtn);
        infoIcon = (ImageView) hasViews.internalFindViewById(R.id.adjustInfoIv);
        mainButtonIcon = (ImageView) hasViews.internalFindViewById(R.id.cardPaymentIv);
        cancelIcon = (ImageView) hasViews.internalFindViewById(R.id.paymentListIv);
        calcIcon = (ImageView) hasViews.internalFindViewById(R.id.adjustStateIv);
        receiptIcon = (ImageView) hasViews.internalFindViewById(R.id.cashReceiptIv);
        boxIcon = (ImageView) hasViews.internalFindViewById(R.id.goodsMngIv);
        linkIcon = (ImageView) hasViews.internalFindViewById(R.id.linkPaymentMenuIv);
        subIcon = (ImageView) hasViews.internalFindViewById(R.id.subAccountMainIv);
        customerIcon = (ImageView) hasViews.internalFindViewById(R.id.cusMainIv);
        subAccountView = hasViews.internalFindViewById(R.id.subAccountLlBtnLine);
        infoText = (TextView) hasViews.internalFindViewById(R.id.todayPriceTv);
        labelText = (TextView) hasViews.internalFindViewById(R.id.thisMonthPriceTv);
        titleText = (TextView) hasViews.internalFindViewById(R.id.adjustInfoTv);
        subtitleText = (TextView) hasViews.internalFindViewById(R.id.adjustInfoBtn);
        // These two views only need click listeners, so they stay local and are not stored.
        View linkPaymentMenuLlBtn = hasViews.internalFindViewById(R.id.linkPaymentMenuLlBtn);
        View cusMainMenuLlBtn = hasViews.internalFindViewById(R.id.cusMainMenuLl);
        // Each listener is created with this activity and installed only when its view exists, so
        // a layout may leave out any of these menus.
        if (mainButtonLayout != null) {
            mainButtonLayout.setOnClickListener(new SellerMainViewChangeListener(this));
        }
        if (cashMenuLayout != null) {
            // cashMenuLayout, the paymentListLlBtn view, gets the fallback view-change listener,
            // while memberInfoLayout, the adjustStateLlBtn view, gets the alternate one.
            cashMenuLayout.setOnClickListener(new SellerMainViewChangeFallbackListener(this));
        }
        if (memberInfoLayout != null) {
            memberInfoLayout.setOnClickListener(new SellerMainViewChangeAltListener(this));
        }
        if (goodsMenuLayout != null) {
            goodsMenuLayout.setOnClickListener(new SellerMainTabClickListener(this));
        }
        if (subAccountLayout != null) {
            subAccountLayout.setOnClickListener(new SellerMainTabClickListenerTwo(this));
        }
        if (linkPaymentMenuLlBtn != null) {
            linkPaymentMenuLlBtn.setOnClickListener(new SellerMainTabClickListenerThree(this));
        }
        if (customerMenuLayout != null) {
            customerMenuLayout.setOnClickListener(new SellerMainTabClickListenerFour(this));
        }
        if (faqMenuLayout != null) {
            faqMenuLayout.setOnClickListener(new SellerMainTabClickListenerFive(this));
        }
        if (cusMainMenuLlBtn != null) {
            cusMainMenuLlBtn.setOnClickListener(new SellerMainTabClickListenerSix(this));
        }
        if (useInfoMenuLayout != null) {
            useInfoMenuLayout.setOnClickListener(new UseInfoMenuClickListener(this));
        }
        if (adjustMenuLayout != null) {
            adjustMenuLayout.setOnClickListener(new AdjustMenuClickListener(this));
        }
        if (subAccountMainLayout != null) {
            subAccountMainLayout.setOnClickListener(new SubAccountMenuClickListener(this));
        }
        if (salesMenuLayout != null) {
            salesMenuLayout.setOnClickListener(new SalesMenuClickListener(this));
        }
        // Called last so every view field above is assigned before the company theme is applied.
        applyCompanyTheme();
    }
}
