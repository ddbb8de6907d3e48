/*
 * Subclass of the payment link registration and modification screen that injects services, reads
 * the isModify and paymentLinkId extras, binds views, and wires each button to an activity method
 * through small listener classes. onCreate runs initFields with this activity's notifier
 * installed, restores the old notifier after the base onCreate, and then sets the layout, which
 * triggers onViewChanged and finally initView. Extras are read both during field setup and
 * whenever setIntent replaces the intent, so the two values follow the latest intent.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.model.data.imp.PaymentLinkSvlmp_;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkRegModActivity_ extends LinkRegModBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects this activity as a listener during initFields, and every setContentView overload
     * fires it.
     */
    private final OnViewChangedNotifier viewChangedHolder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // fields are injected while this activity's notifier is the active one
        OnViewChangedNotifier viewbinder = OnViewChangedNotifier.replaceNotifier(viewChangedHolder);
        initFields(bundle);
        // Injected fields and extras are already set when the base onCreate runs.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        // Setting the layout leads to onViewChanged, which binds every view and ends with
        // initView.
        setContentView(com.pelbera.payAppLite.R.layout.activity_link_reg_mod);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Each overload notifies after the base call, so the views exist when onViewChanged looks
        // them up. A second call rebinds every view and runs initView again.
        viewChangedHolder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewChangedHolder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewChangedHolder.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // The base setIntent runs first so that loadExtras reads the replacement intent through
        // getIntent. A key missing from the new intent leaves the earlier value of isModify or
        // paymentLinkId unchanged.
        loadExtras();
    }

    // runs the base implementation on the UI thread
    @Override
    public void showIndicator(final Context context)
    {
        // The base showIndicator is queued on the main thread with no delay, so callers on worker
        // threads can use it; the change is applied after this method returns.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run()
            {
                LinkRegModActivity_.super.showIndicator(context);
            }
        }, 0L);
    }

    // runs the base implementation on the UI thread
    @Override
    public void hideIndicator()
    {
        // Queued like showIndicator, so the refresh happens later on the main thread and not
        // synchronously.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run()
            {
                LinkRegModActivity_.super.hideIndicator();
            }
        }, 0L);
    }

    private void initFields(Bundle bundle)
    {
        // Must come first so this activity is registered on the notifier that onCreate installed.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        apiInit = ApiInitialization_.getInstance_(this);
        memberSession = AccountInfo.getInstance(this);
        paymentLinkService = PaymentLinkSvlmp_.getInstance_(this);
        // Reading extras here means isModify and paymentLinkId are known before the base onCreate
        // and initView run.
        loadExtras();
    }

    private void loadExtras()
    {
        // With no extras bundle, isModify and paymentLinkId keep their previous or default values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("isModify"))
                isModify = (Boolean)bundle.getSerializable("isModify");
            if (bundle.containsKey("paymentLinkId"))
                paymentLinkId = bundle.getString("paymentLinkId");
        }
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        Object obj;
        // Each view is looked up by id in the inflated layout, and an id absent from it leaves the
        // matching field null.
        addrLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodPriceInfoIvBtn);
        agreeCheckIcon = (ImageView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentPriceReadyIv);
        addrYesIcon = (ImageView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.nonRequestIv);
        addrNoIcon = (ImageView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressRequestIv);
        memoYesIcon = (ImageView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.nonDisplayIv);
        memoNoIcon = (ImageView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentMemoDisplayIv);
        infoIcon = (ImageView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodPriceInfoIv);
        titleBar = (CommonTitleBar)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.commonTitleBar);
        imagePicker = (ImageNewModule)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.linkGoodImageModule);
        goodsNameInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.productNameEt);
        goodsPriceInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.productPriceEt);
        paymentMsgInput = (EditText)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.payementCompleteEt);
        goodsDescInput = (EditText)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodTextStringEt);
        goodsTv = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodsLoadTv);
        submitBtn = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.RegModBtn);
        warningText = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodsInfoWaringWriteTv);
        goodsNameLabel = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodNameTv);
        goodsPriceLabel = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodPriceTv);
        goodsTitleLabel = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodTextStringTv);
        // Buttons without a field of their own go through obj only to receive a listener. Each
        // null check skips a button the layout lacks.
        obj = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.nonRequestBtn);
        if (obj != null)
            ((View) (obj)).setOnClickListener(new NonRequestClickListener(this));
        obj = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressRequestBtn);
        if (obj != null)
            ((View) (obj)).setOnClickListener(new AddressRequestClickListener(this));
        obj = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.nonDisplayBtn);
        if (obj != null)
            ((View) (obj)).setOnClickListener(new NonDisplayClickListener(this));
        obj = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentMemoDisplayBtn);
        if (obj != null)
            ((View) (obj)).setOnClickListener(new PaymentMemoClickListener(this));
        obj = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentPriceReadyBtn);
        if (obj != null)
            ((View) (obj)).setOnClickListener(new PaymentPriceReadyClickListener(this));
        // Views kept as fields get their listeners under the same null checks.
        if (goodsTv != null)
            goodsTv.setOnClickListener(new GoodsLoadClickListener(this));
        if (addrLayout != null)
            addrLayout.setOnClickListener(new GoodPriceInfoClickListener(this));
        if (submitBtn != null)
            submitBtn.setOnClickListener(new RegModClickListener(this));
        obj = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.cancelBtn);
        if (obj != null)
            ((View) (obj)).setOnClickListener(new CancelClickListener(this));
        // initView runs last, after every view field and listener has been set.
        initView();
    }
}
