/*
 * Binds SellerPaymentActivity to the activity_card_payment layout. onCreate injects preferences,
 * theme, payment data, member, API and payment-action services while this activity's notifier is
 * current, runs the parent's onCreate, restores the previous notifier and then sets the layout.
 * Every setContentView overload notifies onViewChanged. onViewChanged looks up the payment module
 * views, text fields, panels and buttons, attaches a click listener to each button it finds, and
 * then calls setUpViews. Because injection runs before super.onCreate, the injected fields are
 * already set when the parent's onCreate executes.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.prefs.SystemPrefs;
import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;

import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.CameraModuleViewGroup;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.ManualModuleViewGroup;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.PayOnCardReaderView;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.SamsungCardReaderView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardPaymentActivity_ extends SellerPaymentActivity implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Returns null if the id is not in the current content view, including before any layout
		// is set.
		return (T) findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping in eventHelper makes the registration inside injectDependencies attach to this
		// activity's notifier; the old notifier is restored once creation is done.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Goes through the overridden setContentView, so views are bound and setUpViews runs at
		// the very end of onCreate, after the parent's onCreate.
		setContentView(R.layout.activity_card_payment);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notification follows super.setContentView so the lookups find views in the layout that
		// was just set.
		eventHelper.notifyViewChanged(this);
	}

	private void injectDependencies(Bundle savedInstanceState) {
		accountSession = new SystemPrefs(this);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// A single ThemeController instance is assigned to both themeHelper and theme.
		themeHelper = theme = ThemeController.getInstance(this);
		// Payment data is obtained per Context from ContextPaymentDataSingleton.
		paymentController = ContextPaymentDataSingleton.getInstanceForContext(this);
		memberService = CpMemberSvImp_.getInstance_(this);
		apiInitialization = ApiInitialization_.getInstance_(this);
		userSession = AccountInfo.getInstance(this);
		paymentActionService = PaymentActionSvImp_.getInstance_(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		eventHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		eventHelper.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Any of these fields is null when the layout lacks its id; the field lookups are not
		// null-checked, but listeners are attached only to views that were found.
		cameraPaymentView = (CameraModuleViewGroup) hasViews.internalFindViewById(R.id.cameraModuleVg);
		manualPaymentView = (ManualModuleViewGroup) hasViews.internalFindViewById(R.id.manualModuleVg);
		nfcPaymentView = (PayOnCardReaderView) hasViews.internalFindViewById(R.id.nfcModuleVg);
		samsungPaymentView = (SamsungCardReaderView) hasViews.internalFindViewById(R.id.samsungModuleVg);
		productInfoText = (TextView) hasViews.internalFindViewById(R.id.goodsNameTv);
		summaryText = (TextView) hasViews.internalFindViewById(R.id.mobileTv);
		cardInfoText = (TextView) hasViews.internalFindViewById(R.id.halbuTv);
		totalPriceText = (TextView) hasViews.internalFindViewById(R.id.moneyTv);
		feeAmountText = (TextView) hasViews.internalFindViewById(R.id.goodPriceTv);
		feeConvertedText = (TextView) hasViews.internalFindViewById(R.id.feeTv);
		creditCardView = (DioCreditCardView) hasViews.internalFindViewById(R.id.dioCreditCardView);
		titleBar = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);
		rootLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.cardScanRl);
		mobileLayout = (LinearLayout) hasViews.internalFindViewById(R.id.mobileLl);
		cameraPanel = (LinearLayout) hasViews.internalFindViewById(R.id.btnCardDataLl);
		manualPanel = (LinearLayout) hasViews.internalFindViewById(R.id.btnAreaLl);
		nfcPanel = (LinearLayout) hasViews.internalFindViewById(R.id.btnModeLl);
		samsungButtonRow = (LinearLayout) hasViews.internalFindViewById(R.id.samsungPaymentTabLlBtn);
		buyerFeeLayout = (LinearLayout) hasViews.internalFindViewById(R.id.goodPriceLl);
		buyerFeeDetailLayout = (LinearLayout) hasViews.internalFindViewById(R.id.feeLl);
		cameraTabButton = (Button) hasViews.internalFindViewById(R.id.cameraPaymentTabBtn);
		manualTabButton = (Button) hasViews.internalFindViewById(R.id.manualPaymentTabBtn);
		nfcTabButton = (Button) hasViews.internalFindViewById(R.id.nfcPaymentTabBtn);
		manualSubmitButton = (Button) hasViews.internalFindViewById(R.id.manualPaymentBtn);
		modifyCardDataButton = (Button) hasViews.internalFindViewById(R.id.modifyCardDataBtn);
		paymentCardDataButton = (Button) hasViews.internalFindViewById(R.id.paymentCardDataBtn);
		storeFeeRadio = (ImageView) hasViews.internalFindViewById(R.id.storeFeeIv);
		buyerFeeRadio = (ImageView) hasViews.internalFindViewById(R.id.buyerFeeIv);
		// These four views are kept only as locals, used just to attach their click listeners.
		View backBtn = hasViews.internalFindViewById(R.id.paymentBtn);
		View storeChargeBtn = hasViews.internalFindViewById(R.id.storeFeeBtn);
		View payeeChargeBtn = hasViews.internalFindViewById(R.id.buyerFeeBtn);
		View cancelView = hasViews.internalFindViewById(R.id.cancelBtn);
		// Each listener is given this activity; if a view is missing from the layout its listener
		// is skipped, so that control does nothing.
		if (manualSubmitButton != null) {
			manualSubmitButton.setOnClickListener(new CancelClickListener(this));
		}
		if (backBtn != null) {
			backBtn.setOnClickListener(new PaymentButtonClickListener(this));
		}
		if (cameraTabButton != null) {
			cameraTabButton.setOnClickListener(new PaymentTypeTapListener(this));
		}
		if (manualTabButton != null) {
			manualTabButton.setOnClickListener(new PaymentTypeSelectListener(this));
		}
		if (nfcTabButton != null) {
			nfcTabButton.setOnClickListener(new PaymentTypePressListener(this));
		}
		// The listener sits on the whole Samsung row layout, so a tap anywhere in that row
		// triggers it.
		if (samsungButtonRow != null) {
			samsungButtonRow.setOnClickListener(new PaymentTypeHoldListener(this));
		}
		if (storeChargeBtn != null) {
			storeChargeBtn.setOnClickListener(new StoreFeeClickListener(this));
		}
		if (payeeChargeBtn != null) {
			payeeChargeBtn.setOnClickListener(new BuyerFeeClickListener(this));
		}
		if (cancelView != null) {
			cancelView.setOnClickListener(new CancelButtonClickListener(this));
		}
		// setUpViews runs after every field and listener is in place, and again on each later
		// content-view change.
		setUpViews();
	}
}
