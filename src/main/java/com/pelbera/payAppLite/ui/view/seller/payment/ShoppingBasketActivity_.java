/*
 * Builds the shopping-basket payment screen on top of PaymentInfoActivity. onCreate makes
 * viewInjector the current notifier, fills the inherited fields (preferences, theme, payment
 * action, member service, API initialization, account info and the per-context cart) while
 * registering this activity as a listener, runs the base onCreate, restores the previous notifier
 * and then sets the layout. Any setContentView overload notifies viewInjector, which calls
 * onViewChanged. That method binds the basket's views to the inherited fields, attaches click
 * listeners to the buttons that were found, and ends with setupViews, so setup always sees freshly
 * bound views.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.account.AccountInfo;
import app.goods.ContextPaymentDataSingleton;
import app.prefs.SystemPrefs;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingBasketActivity_ extends PaymentInfoActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Instance notifier; the listener registered in initServices stays on it, so later
     * setContentView calls still reach onViewChanged after the previous notifier is restored.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int anId) {
        return findViewById(anId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier prevBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Fields are assigned before super.onCreate, so they are already set when the base class's
        // onCreate runs.
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(prevBinder);
        // The layout is inflated only after the base onCreate returns; its notification is what
        // binds views and calls setupViews.
        setContentView(com.pelbera.payAppLite.R.layout.activity_shopping_basket);
    }

    @Override
    public void setContentView(int aLayoutResID) {
        super.setContentView(aLayoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    private void initServices(Bundle savedInstanceState) {
        // settingsStore is created new for each activity, while the other services come from
        // getInstance calls on this context.
        settingsStore = new SystemPrefs(this);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        paymentAction = PaymentActionSvImp_.getInstance_(this);
        memberService = CpMemberSvImp_.getInstance_(this);
        apiInit = ApiInitialization_.getInstance_(this);
        paymentConfig = AccountInfo.getInstance(this);
        // cart is the per-context payment data; the remote-payment success path later calls reset
        // on it before returning to the seller main screen.
        cart = ContextPaymentDataSingleton.getInstanceForContext(this);
    }

    @Override
    public void setContentView(View aView, ViewGroup.LayoutParams params) {
        super.setContentView(aView, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View aView) {
        super.setContentView(aView);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews aFinder) {
        // Each lookup yields null if the id is missing from the layout; the display fields are
        // stored without checks, while every listener attachment below is null-guarded.
        titleBar = (CommonTitleBar) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.commonTitleBar);
        goodsSummaryView = (TogglePanelViewGroup) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.noData);
        directWriteImage = (ImageView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.directWriteIv);
        selectWriteImage = (ImageView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.selectWriteIv);
        phoneInputView = (EditTextViewGroup) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.phoneEt);
        amountText = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.totalPriceTv);
        noticeText = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.halbuTv);
        submitButton = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.totalwonTv);
        cartTextTop = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.shoppingCartTextTv);
        cartTextBottom = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.shoppingCartText2Tv);
        contentScroll = (ScrollView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodsSv);
        goodsList = (LinearLayout) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodsAreaLl);
        quotaLayout = (LinearLayout) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.addtionInfoLl);
        halfBuLayout = (LinearLayout) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.halbuLl);
        noticeLayout = (LinearLayout) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentlimitLl);
        payByCardButton = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.linkPaymentTvBtn);
        payByPhoneButton = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.cardReaderTvBtn);
        payByAccountButton = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.cardPaymentTvBtn);
        confirmButton = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.remotePaymentUrlCopyBtn);
        couponButton = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.kakaoLinkBtn);
        // hintView is kept as a plain View, and the four views fetched next are used only to
        // attach listeners, so they stay local.
        hintView = aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.btnLinH);
        View calcButton = aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.calTapLlBtn);
        View menuButton = aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.menuTapLlBtn);
        View halbuButton = aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.halbuLlBtn);
        View cardInfoButton = aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.cardInfoBtn);
        // A missing button simply gets no listener, so the screen still builds when that id is
        // absent.
        if (calcButton != null) {
            calcButton.setOnClickListener(new BasketCloseClickListener(this));
        }
        if (menuButton != null) {
            menuButton.setOnClickListener(new BasketConfirmClickListener(this));
        }
        if (halbuButton != null) {
            halbuButton.setOnClickListener(new BasketInstallmentClickListener(this));
        }
        if (cardInfoButton != null) {
            cardInfoButton.setOnClickListener(new BasketWebInfoClickListener(this));
        }
        // The three payment buttons and the confirm and coupon buttons are fields, so they are
        // both bound for later use and given listeners here.
        if (payByPhoneButton != null) {
            payByPhoneButton.setOnClickListener(new BasketPayLibClickListener(this));
        }
        if (payByCardButton != null) {
            payByCardButton.setOnClickListener(new BasketPayClickListener(this));
        }
        if (payByAccountButton != null) {
            payByAccountButton.setOnClickListener(new BasketBackClickListener(this));
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new BasketCheckoutClickListener(this));
        }
        if (couponButton != null) {
            couponButton.setOnClickListener(new BasketDeleteClickListener(this));
        }
        // Besides showing text, cartTextBottom also receives a click listener.
        if (cartTextBottom != null) {
            cartTextBottom.setOnClickListener(new AdjustInfoClickListener(this));
        }
        // Called last so every field and listener above is in place; it runs again on each
        // content-view change.
        setupViews();
    }

}
