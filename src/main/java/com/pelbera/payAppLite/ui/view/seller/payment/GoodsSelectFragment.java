/*
 * Fragment extending SellerPaymentGoodsFragment that fills in its dependencies and view fields
 * through an OnViewChangedNotifier. onCreate swaps in the fragment's own notifier, registers the
 * fragment as a listener and fetches the singletons and the goods adapter, then restores the
 * previous notifier. onCreateView keeps the root view, onViewCreated fires the notifier, and
 * onViewChanged looks up the grid and the empty-state view before calling setupEmptyView.
 * onDestroyView clears those references.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;
import app.member.view.GoodsListAdapterImpl;

import com.pelbera.core.model.imp.GoodsSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsSelectFragment extends SellerPaymentGoodsFragment
    implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Root of the inflated layout; internalFindViewById searches only under it and returns null
     * while it is unset.
     */
    private View rootView;

    private void injectDependencies(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, which during onCreate is
        // viewInjector, so onViewChanged runs when onViewCreated notifies it.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(getActivity());
        paymentClient = ContextPaymentDataSingleton.getInstanceForContext(getActivity());
        goodsService = GoodsSvImp_.getInstance_(getActivity());
        dataState = AccountInfo.getInstance(getActivity());
        apiInitialization = ApiInitialization_.getInstance_(getActivity());
        goodsAdapter = GoodsListAdapterImpl.create(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared once the view is destroyed; the next onCreateView and
        // onViewCreated set them again.
        rootView = null;
        goodsGrid = null;
        emptyView = null;
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewInjectorSet = OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjectorSet);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, 
            ViewGroup container, 
            Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view is used if it returns one; fragment_select_tab_goods is inflated only
        // as a fallback, with attachToRoot false so the container adds it itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_tab_goods, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        goodsGrid       = (GridView)finder.internalFindViewById(R.id.gridView);
        emptyView     = (TogglePanelViewGroup)finder.internalFindViewById(R.id.noData);
        setupEmptyView();
    }
}
