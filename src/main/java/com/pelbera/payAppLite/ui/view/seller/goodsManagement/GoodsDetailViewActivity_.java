/*
 * Builds the goods detail screen on top of GoodsDetailActivity. It sets the services and the goods
 * id, inflates the detail layout, and then binds the name, date, tax, price and title bar views
 * before handing control to setupTitleBar. Each setContentView variant triggers onViewChanged, so
 * any of them finds and binds the views again. The goods id comes from the launching intent's
 * "goodsId" extra and is read again whenever a new intent is set.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.core.model.imp.GoodsSvImp_;
import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsDetailViewActivity_
        extends GoodsDetailActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Copies the "goodsId" extra into the inherited field; with no extras or no such key the field
     * keeps its current value.
     */
    private void loadGoodsId() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("goodsId")) {
            this.goodsId = bundle.getString("goodsId");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int n) {
        return this.findViewById(n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Swaps in this activity's notifier so the listener registration inside initServices lands
        // on viewHelper. The previous notifier is put back right after super.onCreate, and the
        // layout is set last so that onViewChanged finds the services already in place.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        this.initServices(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        this.setContentView(R.layout.activity_goods_detail_view);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        this.loadGoodsId();
    }

    private void initServices(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.goodsService = GoodsSvImp_.getInstance_(this);
        this.loadGoodsId();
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
        this.nameView = viewFinder.internalFindViewById(R.id.goodsNameTv);
        this.dateView = viewFinder.internalFindViewById(R.id.dateTv);
        this.taxView = viewFinder.internalFindViewById(R.id.taxTv);
        this.priceView = viewFinder.internalFindViewById(R.id.goodsMoneyTv);
        this.titleBar = viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.setupTitleBar();
    }
}
