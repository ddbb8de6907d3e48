/*
 * Completes the detail screen at runtime: onCreate swaps in this activity's notifier so that
 * initialize can register it as the view listener and set the theme helper, runs the base
 * onCreate, restores the previous notifier and sets the layout. Each setContentView overload then
 * notifies, and onViewChanged calls initViews, which the base class leaves empty; no intent extras
 * are read.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BackwardSellerStoreDetailActivity_ extends BackwardSellerStoreDetailBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();


	@Override
	public <T extends android.view.View> T internalFindViewById(int paramInt) {
		// Unchecked cast to the caller's type; nothing in this class looks views up.
		return (T) findViewById(paramInt);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(injector);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewBinder);
		setContentView(R.layout.activity_backward_seller_store_detail);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injector.notifyViewChanged((HasViews) this);
	}

	private void initialize(Bundle savedInstanceState) {
		this.themeHelper = ThemeController.getInstance(this);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews view) {
		initViews();
	
	}

}
