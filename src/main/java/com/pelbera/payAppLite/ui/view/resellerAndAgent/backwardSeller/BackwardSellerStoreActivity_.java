/*
 * Completes the store list screen at runtime: onCreate swaps in this activity's view notifier so
 * that initialize can register it as the listener, sets the theme and account helpers and reads
 * the date extras, runs the base onCreate that builds the three tab controllers, then restores the
 * previous notifier and sets the layout. Every setContentView overload notifies the listener, so
 * onViewChanged looks up the pager, tab bar, title bar and search result view and calls initPager,
 * with controllers and titles already filled.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj.TabBar;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BackwardSellerStoreActivity_ extends BackwardSellerStoreBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Only keys that are present are copied, so a missing key leaves the field's earlier value,
     * and a key sent with a null value sets the field to null.
     */
    private void readExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("startDate"))
            {
                startDate = bundle.getString("startDate");
            }
            if (bundle.containsKey("endDate"))
            {
                endDate = bundle.getString("endDate");
            }
        }
    }


	@Override
	public <T extends android.view.View> T internalFindViewById(int paramInt) {
		// Unchecked cast to the caller's type, so a view of another class fails with
		// ClassCastException at the caller.
		return (T) findViewById(paramInt);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(injector);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewBinder);
		setContentView(R.layout.activity_backward_seller_store);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Rereads the extras so that a replacement intent updates the dates.
		readExtras();
	}

	private void initialize(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		this.themeHelper = ThemeController.getInstance(this);
		this.helper = AccountInfo.getInstance(this);
		readExtras();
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
		this.pager = (ViewPager) view.internalFindViewById(R.id.pager);
		this.pageIndicator = (TabBar) view.internalFindViewById(R.id.jwTabBarController);
		this.titleBar = (CommonTitleBar) view.internalFindViewById(R.id.commonTitleBar);
		this.searchResultView = (SearchResultView) view.internalFindViewById(R.id.searchResultVg);
		initPager();
	
	}

}
