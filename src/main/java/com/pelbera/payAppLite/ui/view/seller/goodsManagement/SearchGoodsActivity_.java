/*
 * Builds the goods search screen on SearchGoodsBase. It sets the theme and payment search data,
 * reads the initial date type from the launching intent, and inflates the search layout. It then
 * binds the title bar, the date and keyword views and the search and reset buttons, and calls
 * setupTitleBar, which also binds the search views. The date type is read before the layout
 * exists, so the date view is first bound with the value the caller passed.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.core.model.data.search.PaymentSearchData_;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchGoodsActivity_
        extends SearchGoodsBase
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void loadExtras() {
        Bundle bundle = this.getIntent().getExtras();
        // The "searchDateType" extra is read as a Serializable and cast to SearchDateType; without
        // it the field stays null until the date view or a reset sets it.
        if (bundle != null && bundle.containsKey("searchDateType")) {
            this.searchDateType = (SearchDateType) bundle.getSerializable("searchDateType");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int n) {
        return this.findViewById(n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The notifier swap makes the registration inside initServices target this instance's
        // viewHelper, so the later setContentView reaches onViewChanged here.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        this.initServices(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        this.setContentView(R.layout.activity_search_goods);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        this.loadExtras();
    }

    private void initServices(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.paymentSearchData = PaymentSearchData_.getInstance_(this);
        this.loadExtras();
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
        this.titleBar = viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.searchDateVg = viewFinder.internalFindViewById(R.id.searchDateVg);
        this.searchTextVg = viewFinder.internalFindViewById(R.id.searchTextVg);
        View view = viewFinder.internalFindViewById(R.id.searchBtn);
        View view2 = viewFinder.internalFindViewById(R.id.resetBtn);
        // Each button is wired only if the layout contains it; search returns the result and reset
        // clears the criteria.
        if (view != null) {
            view.setOnClickListener(new SearchClickListener(this));
        }
        if (view2 != null) {
            view2.setOnClickListener(new ResetClickListener(this));
        }
        this.setupTitleBar();
    }
}
