/*
 * Wires the member-sub payment list screen onto MemberSubPaymentController. onCreate injects the
 * theme helper, the service, the shared PaymentSearchData and the list adapter before the
 * controller's own onCreate runs, and only then inflates the layout. Every setContentView overload
 * notifies the registered listener, which is this object, so onViewChanged binds the views,
 * attaches the sort button and calls initList. The views are therefore still null during the
 * controller's onCreate and can only be used once the layout is set.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.member.view.BasePaymentAdapterImpl;

import com.pelbera.core.model.data.search.PaymentSearchData_;
import com.pelbera.core.model.imp.CpMemberSubSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberSubPaymentActivity_
    extends MemberSubPaymentController
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while injecting, so registerOnViewChangedListener
        // attaches this object to onViewChangedNotifier_. The previous notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectServices(savedInstanceState) ;
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers onViewChanged through the override below, so view binding
        // happens after both injection and the controller's onCreate.
        setContentView(R.layout.activity_member_sub_payment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    private void injectServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        memberSubService = CpMemberSubSvImp_.getInstance_(this);
        paymentSearchData = PaymentSearchData_.getInstance_(this);
        listAdapter = BasePaymentAdapterImpl.create(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout id holds that view type; an id missing from the layout
        // leaves its field null.
        listView = ((CommonListView) hasViews.internalFindViewById(R.id.listView));
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        monthSearchView = ((CalendarViewGroup) hasViews.internalFindViewById(R.id.monthSearchVg));
        searchResultView = ((SearchResultView) hasViews.internalFindViewById(R.id.searchResultVg));
        noDataView = ((TogglePanelViewGroup) hasViews.internalFindViewById(R.id.noData));
        dateTextView = ((TextView) hasViews.internalFindViewById(R.id.dateDPTv));
        sortTextView = ((TextView) hasViews.internalFindViewById(R.id.sortTv));
        {
            View view = hasViews.internalFindViewById(R.id.sortLlBtn);
            // The sort button is optional in the layout; without it the sort dialog cannot be
            // opened from this screen.
            if (view!= null) {
                view.setOnClickListener(new SortButtonClickListener(this));
            }
        }
        initList();
    }

}
