/*
 * Shows a reseller payment list in a fragment by adding AndroidAnnotations-style injection to
 * PaymentListController. onCreate installs this fragment's own notifier while injectFields
 * registers the fragment with it and fills the theme, search data, payment service and adapter
 * fields. onCreateView keeps the root view it returns, and onViewCreated fires the notifier so
 * onViewChanged can bind the two list views and call afterViews. The order onCreate, onCreateView,
 * onViewCreated must hold, because binding reads the stored root view.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.member.view.PaymentListAdapterImpl;
import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelbera.core.model.data.search.PaymentSearchData_;
import com.pelbera.core.model.imp.ResellerPaymentSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

public final class SellerStoreStatusFragment extends PaymentListController
	implements HasViews, OnViewChangedListener
{

	private View fragmentView;
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	private void injectFields(Bundle bundle)
	{
		// Registers with whichever notifier is current, which is viewNotifier only because
		// onCreate swapped it in first.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		themeHelper = ThemeController.getInstance(getActivity());
		searchData = PaymentSearchData_.getInstance_(getActivity());
		paymentService = ResellerPaymentSvImp_.getInstance_(getActivity());
		adapter = PaymentListAdapterImpl.create(getActivity());
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Dropping the root and bound views after the view is destroyed stops them being held
		// while the fragment lives on; internalFindViewById then returns null.
		fragmentView = null;
		this.listView = null;
		this.listView2 = null;
	}

	@Override
	public <T extends View> T internalFindViewById(int i)
	{
		View view = this.fragmentView;
		return view == null ? null : view.findViewById(i);
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		// replaceNotifier returns the notifier installed before; it is restored after
		// super.onCreate so registration stays scoped to this fragment.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		injectFields(bundle);
		super.onCreate(bundle);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
	{
		fragmentView = super.onCreateView(inflater, group, bundle);
		// Falls back to the tab layout only when the superclass supplies no view.
		if (fragmentView == null) {
			fragmentView = inflater.inflate(com.pelbera.payAppLite.R.layout.fragment_seller_store_status_tab, group, false);
		}
		return fragmentView;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		super.onViewCreated(view, bundle);
		viewNotifier.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews)
	{
		this.listView = (CommonListView) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.listView);
		this.listView2 = (TogglePanelViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.noData);
		afterViews();
	}


}
