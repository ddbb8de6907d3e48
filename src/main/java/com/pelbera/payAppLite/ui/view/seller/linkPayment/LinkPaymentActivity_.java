/*
 * Subclass of the link payment list screen that injects its services and adapter, then binds views
 * and click handlers once the layout is set. onCreate installs this activity's view-change
 * notifier while initFields registers the activity as a listener, restores the previous notifier
 * after the base onCreate, and then sets the layout. Each setContentView overload notifies the
 * listener, so onViewChanged looks up the views, attaches the cancel and send listeners where
 * those views exist, and finally calls initList. As a result, initList runs after the fields and
 * views have been assigned.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.account.AccountInfo;
import app.theme.ThemeController;
import app.member.view.NotifyAdapterImpl;

import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.model.data.imp.PaymentLinkSvlmp_;
import com.pelbera.payAppLite.model.singleton.LinkPaymentSingleton_;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkPaymentActivity_ extends LinkPaymentActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered during initFields, and every setContentView overload fires it.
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
        // Must run while viewChangedHolder is the current notifier, so that the registration in
        // initFields lands on this activity's holder.
        initFields(bundle);
        super.onCreate(bundle);
        // Restores whichever notifier was active before, so later registrations elsewhere are not
        // captured by this screen.
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        // Setting the layout here fires onViewChanged, which binds the views and then calls
        // initList.
        setContentView(com.pelbera.payAppLite.R.layout.activity_link_payment);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Each overload notifies after the base call, so the layout is already in place when
        // onViewChanged looks up views. A second call rebinds every view and runs initList again.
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

    private void initFields(Bundle bundle)
    {
        // Registers on the notifier that onCreate installed just before, so it must stay the first
        // step.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        linkPaymentSv = PaymentLinkSvlmp_.getInstance_(this);
        linkPaymentSingleton = LinkPaymentSingleton_.getInstance_(this);
        paymentActionSv = PaymentActionSvImp_.getInstance_(this);
        memberSession = AccountInfo.getInstance(this);
        apiInitialization = ApiInitialization_.getInstance_(this);
        linkPaymentAdapter = NotifyAdapterImpl.create((Context) this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        listView = (CommonListView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.listView);
        toolbar = (CommonTitleBar)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.commonTitleBar);
        sendButton = (Button)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.deleteBtn);
        searchResultView = (SearchResultView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.searchResultVg);
        listLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.listViewLl);
        footerLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.subAccountCntLl);
        bottomLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.btnAreaLl);
        searchBar = (TogglePanelViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.noData);
        View view = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.cancelBtn);
        // A view the layout lacks leaves that field null or that button without a listener,
        // instead of failing here.
        if (view != null)
            view.setOnClickListener(new LinkPaymentCloseClickListener(this));
        if (sendButton != null)
            sendButton.setOnClickListener(new LinkPaymentDeleteClickListener(this));
        // Runs last so the list setup sees every bound view and injected field.
        initList();
    }
}
