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

import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Fragment subclass that injects services and binds the goods grid and empty panel after its view
 * is created.
 */
public final class GoodsSelectFragment extends SellerPaymentGoodsFragment
    implements a_2, b_2
{
    private final c_2 viewInjector = new c_2();
    private View rootView;

    private void injectDependencies(Bundle savedInstanceState) {
        // Registers this fragment as the notification target before fields are assigned.
        c_2.a((b_2) this);
        themeController = ThemeController.getInstance(i());
        paymentClient = ContextPaymentDataSingleton.getInstanceForContext(i());
        goodsService = GoodsSvImp_.getInstance_(i());
        dataState = AccountInfo.getInstance(i());
        apiInitialization = ApiInitialization_.getInstance_(i());
        goodsAdapter = GoodsListAdapterImpl.create(i());
    }

    /**
     * Drops view references when the view is destroyed so stale views are not held or reused.
     */
    @Override
    public void S() {
        super.S();
        rootView = null;
        goodsGrid = null;
        emptyView = null;
    }

    @Override
    public<T extends View> T a(int id) {
        // Returns null before onCreateView or after the view is destroyed, instead of throwing.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        // Same injector swap as in onCreate of the activities: own injector current during
        // injection, previous one restored after.
        c_2 previousViewInjectorSet = c_2.a(viewInjector);
        injectDependencies(savedInstanceState);
        super.c(savedInstanceState);
        c_2.a(previousViewInjectorSet);
    }

    @Override
    public View a(
            LayoutInflater inflater, 
            ViewGroup container, 
            Bundle savedInstanceState)
    {
        rootView = super.a(inflater, container, savedInstanceState);
        // A superclass view takes precedence; the layout is inflated only when none is returned,
        // with attachToRoot false as the fragment host attaches it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_tab_goods, container, false);
        }
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Binding runs only after the view exists, since lookups go through rootView.
        viewInjector.a((a_2) this);
    }

    @Override
    public void a(a_2 finder)
    {
        goodsGrid       = (GridView)finder.a(R.id.gridView);
        emptyView     = (TogglePanelViewGroup)finder.a(R.id.noData);
        // Runs after both views are bound, since it may touch either.
        setupEmptyView();
    }
}
