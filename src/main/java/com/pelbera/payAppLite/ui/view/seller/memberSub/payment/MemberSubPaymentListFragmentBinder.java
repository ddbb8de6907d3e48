/*
 * Connects MemberSubPaymentListFragment to its layout and services. onCreate injects the theme,
 * both payment services and the list adapter while this fragment's notifier is current.
 * onCreateView inflates fragment_payment_status_tab only when the parent returns no view.
 * onViewCreated then notifies onViewChanged, which looks up the list and no-data views and runs
 * afterViews. onDestroyView clears the view references.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import app.member.view.PaymentListAdapterImpl;

import com.pelbera.core.model.imp.PaymentRemoteSvImp_;
import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberSubPaymentListFragmentBinder extends MemberSubPaymentListFragment implements HasViews, OnViewChangedListener {
	private View rootView;

	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	/**
	 * The registration reaches viewHelper only because onCreate installs it as the current
	 * notifier before calling this method.
	 */
	private void injectDependencies(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		themeHelper = ThemeController.getInstance(getActivity());

		paymentRemoteSv = PaymentRemoteSvImp_.getInstance_(getActivity());
		paymentSv = PaymentSvImp_.getInstance_(getActivity());
		listAdapter = PaymentListAdapterImpl.create(getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;
		listView = null;
		contentView = null;
	}

	@Override
	public <T extends View> T internalFindViewById(int viewId) {
		// Returns null before onCreateView has run and after onDestroyView has cleared rootView.
		return rootView == null ? null : (T) rootView.findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The previous notifier is restored after super.onCreate, so only registrations made
		// during this fragment's creation go to viewHelper.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// A view returned by the parent is kept as it is; the layout is inflated only as a
		// fallback.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_payment_status_tab, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Notification comes after super.onViewCreated, so the lookups run against the finished
		// view tree.
		viewHelper.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		listView = (CommonListView) hasViews.internalFindViewById(R.id.listView);
		contentView = (TogglePanelViewGroup) hasViews.internalFindViewById(R.id.noData);
		afterViews();
	}
}
