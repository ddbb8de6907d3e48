/*
 * Builds the screen for registering a new goods item or modifying an existing one, on top of
 * GoodsRegModBase. Before the base onCreate it sets the goods, member and API services and reads
 * the "goodsId" and "isModify" extras. After the layout is set, onViewChanged binds the inputs,
 * buttons and image module and calls initView, which picks the register or modify path from those
 * extras. The progress indicator calls are posted to the UI thread instead of running in the
 * caller's thread.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.core.model.imp.GoodsSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsRegModActivity_
        extends GoodsRegModBase
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Reads the launch extras; a missing key leaves that field as it was, so without "isModify"
     * modify stays false and initView takes the register path.
     */
    private void loadExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goodsId")) {
                this.goodsId = bundle.getString("goodsId");
            }
            if (bundle.containsKey("isModify")) {
                this.modify = bundle.getBoolean("isModify");
            }
        }
    }

    @Override
    public void showIndicator(Context context) {
        final Context context2 = context;
        // runs the base implementation on the UI thread
        UiThreadExecutor.runTask("", new Runnable(){
            @Override
            public void run() {
                GoodsRegModActivity_.super.showIndicator(context2);
            }
        }, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // initServices runs before the base onCreate and the layout is set after it, because
        // initView, reached through onViewChanged, uses goodsSv plus the context and goodsData
        // that the base onCreate creates.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        this.initServices(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        this.setContentView(R.layout.activity_goods_reg_mod);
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

    @Override
    public void hideIndicator() {
        // Same UI-thread posting as showIndicator, with no delay, for hiding the indicator that
        // onActivityResult shows.
        UiThreadExecutor.runTask("", new Runnable(){

            @Override
            public void run() {
                GoodsRegModActivity_.super.hideIndicator();
            }
        }, 0);
    }

    @Override
    public <T extends View> T internalFindViewById(int n) {
        return this.findViewById(n);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewHelper.notifyViewChanged(this);
    }

    private void initServices(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.goodsSv = GoodsSvImp_.getInstance_(this);
        this.cpMemberSv = CpMemberSvImp_.getInstance_(this);
        this.apiInitialization = ApiInitialization_.getInstance_(this);
        this.loadExtras();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.enrollmentBtn = viewFinder.internalFindViewById(R.id.enrollmentBtn);
        this.deleteBtn = viewFinder.internalFindViewById(R.id.deleteBtn);
        this.titleBar = viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.productNameEt = viewFinder.internalFindViewById(R.id.productNameEt);
        this.productPriceEt = viewFinder.internalFindViewById(R.id.productPriceEt);
        this.goodsImageModule = viewFinder.internalFindViewById(R.id.goodsImageModule);
        // deleteBtn doubles as the cancel button: in both modes a click closes the screen, and
        // initView relabels it with the cancel text only when registering.
        if (this.deleteBtn != null) {
            this.deleteBtn.setOnClickListener(new CancelClickListener(this));
        }
        this.initView();
    }
}
