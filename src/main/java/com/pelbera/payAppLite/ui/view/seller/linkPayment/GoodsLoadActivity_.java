/*
 * Adds dependency injection and view binding to GoodsLoadActivity. onCreate installs this
 * activity's notifier, registers the activity as its listener and assigns the theme, cart, goods
 * service and adapter fields, then puts back the previous notifier after the superclass onCreate.
 * The layout is set afterward, and every setContentView overload fires the notifier, which calls
 * onViewChanged to look up the views, attach the button listeners and call initList, so the list
 * starts only once its views exist.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelbera.core.model.imp.GoodsSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;
import app.theme.ThemeController;
import app.goods.GoodsCart;
import app.member.view.SimpleItemFactory;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsLoadActivity_ extends GoodsLoadActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered during initInjections; calling notifyViewChanged on it is what
     * drives onViewChanged.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround initInjections, because registerOnViewChangedListener adds to
        // whichever notifier is current at that moment; putting the previous one back afterward
        // leaves later registrations going to it.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Runs after super.onCreate, so the superclass sees the injected fields but no bound views
        // until this call triggers onViewChanged.
        setContentView(R.layout.activity_goods_load);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        viewBinder.notifyViewChanged(this);
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.themeHelper = ThemeController.getInstance(this);
        super.goodsSingleton = GoodsCart.getInstance(this);
        super.goodsService = GoodsSvImp_.getInstance_(this);
        super.goodsAdapter = SimpleItemFactory.create(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields are bound by resource id, not by field name, e.g. listLayout takes R.id.noData
        // and bottomLayout takes R.id.listViewLl.
        this.listView = (CommonListView) finder.internalFindViewById(R.id.listView);
        this.toolbar = (CommonTitleBar) finder.internalFindViewById(R.id.commonTitleBar);
        this.listLayout = (TogglePanelViewGroup) finder.internalFindViewById(R.id.noData);
        this.searchResultView = (SearchResultView) finder.internalFindViewById(R.id.searchResultVg);
        this.footerLayout = (LinearLayout) finder.internalFindViewById(R.id.subAccountCntLl);
        this.bottomLayout = (LinearLayout) finder.internalFindViewById(R.id.listViewLl);
        this.confirmButton = (Button) finder.internalFindViewById(R.id.doneBtn);
        this.searchBar = (SearchKeywordView) finder.internalFindViewById(R.id.searchTextVg);
        View cancelBtn = finder.internalFindViewById(R.id.cancelBtn);
        View searchBtn = finder.internalFindViewById(R.id.searchBtn);
        // Each listener is attached only when its view exists in the current layout, so a layout
        // without that button skips it instead of throwing.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new GoodsDoneClickListener(this));
        }
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new GoodsCancelClickListener(this));
        }
        if (searchBtn != null) {
            searchBtn.setOnClickListener(new GoodsSearchClickListener(this));
        }
        super.initList();
    }
}
