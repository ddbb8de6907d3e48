/*
 * Builds the goods management list screen on GoodsListActivity. Services, the goods cart, the
 * payment data store and a list adapter are set before the superclass onCreate, then the
 * management layout is inflated and its views are bound. Binding happens in onViewChanged, which
 * every setContentView variant triggers, and it ends with initViews once all fields are set. The
 * cancel and delete buttons get their click listeners here, and each is wired only if the layout
 * contains it.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.goods.ContextPaymentDataSingleton;
import app.goods.GoodsCart;
import app.member.view.GoodsListAdapterFactory;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.GoodsSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsMngActivity_
        extends GoodsListActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int n) {
        return this.findViewById(n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The notifier swap brackets initServices and super.onCreate so the registration made in
        // initServices targets this instance's viewHelper. Restoring it before setContentView
        // leaves the global notifier as it was found.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        this.initServices(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        this.setContentView(R.layout.activity_goods_mng);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewHelper.notifyViewChanged(this);
    }

    /**
     * Fills the service, cart, store and adapter fields before any view exists, so initViews can
     * use them when onViewChanged runs.
     */
    private void initServices(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.goodsRepo = ContextPaymentDataSingleton.getInstanceForContext(this);
        this.selection = GoodsCart.getInstance(this);
        this.goodsService = GoodsSvImp_.getInstance_(this);
        this.apiInitializer = ApiInitialization_.getInstance_(this);
        this.adapter = GoodsListAdapterFactory.create(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.gridView = viewFinder.internalFindViewById(R.id.gridView);
        this.searchBar = viewFinder.internalFindViewById(R.id.searchResultVg);
        this.listLayout = viewFinder.internalFindViewById(R.id.gridViewLl);
        this.footerLayout = viewFinder.internalFindViewById(R.id.btnAreaLl);
        this.titleBar = viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.filterBar = viewFinder.internalFindViewById(R.id.noData);
        this.actionButton = viewFinder.internalFindViewById(R.id.deleteBtn);
        // The cancel button is only looked up locally, since no field in this class keeps a
        // reference to it.
        View view = viewFinder.internalFindViewById(R.id.cancelBtn);
        if (view != null) {
            view.setOnClickListener(new DeselectClickListener(this));
        }
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new DeleteClickListener(this));
        }
        this.initViews();
    }
}
