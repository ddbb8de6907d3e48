/*
 * Binds PaymentConfirmActivity to the activity_card_payment_info layout. onCreate injects
 * preferences and theme and reads the intent extras before the parent's onCreate, then sets the
 * layout. Each setContentView overload notifies onViewChanged, which looks up the title bar, two
 * buttons and an image, attaches click listeners and runs setupViews. setIntent rereads the
 * extras, so a replacement intent can change showPayButton.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.prefs.SystemPrefs;
import app.theme.ThemeController;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardPaymentInfoActivity_ extends PaymentConfirmActivity implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();

	private void loadExtras() {
		Bundle extras = getIntent().getExtras();
		// With no extras at all, showPayButton keeps its current value.
		if (extras == null) {
			return;
		}
		// showPayButton changes only when "userBtn" is present; a missing key leaves it as it was.
		if (extras.containsKey("userBtn")) {
			showPayButton = extras.getBoolean("userBtn");
		}
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_card_payment_info);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		eventHelper.notifyViewChanged(this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		loadExtras();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		confirmStore = new SystemPrefs(this);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		themeHelper = ThemeController.getInstance(this);
		// Reading the extras during injection sets showPayButton before the parent's onCreate and
		// before setupViews run.
		loadExtras();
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
		titleBar = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);
		// payButton is looked up by R.id.cancelBtn and cancelButton by R.id.doneBtn, so a layout
		// change must keep this pairing.
		payButton = (Button) hasViews.internalFindViewById(R.id.cancelBtn);
		cancelButton = (Button) hasViews.internalFindViewById(R.id.doneBtn);
		infoImage = (ImageView) hasViews.internalFindViewById(R.id.paymentInfoIv);
		if (payButton != null) {
			payButton.setOnClickListener(new CardInfoCloseClickListener(this));
		}
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new CardInfoHelpClickListener(this));
		}
		// setupViews runs only after the view lookups and listeners are in place.
		setupViews();
	}
}
