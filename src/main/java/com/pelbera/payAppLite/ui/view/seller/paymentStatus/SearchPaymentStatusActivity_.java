/*
 * Wires up the search screen built on PaymentSearchActivity. Before the parent's onCreate, it
 * registers for view binding, fetches the theme helper and reads the current filter from the
 * intent. After the layout is set, onViewChanged binds the title bar, the three selectors and the
 * search button, attaches the search and reset listeners and calls setupTitleBar. The intent keys
 * read here are the ones SearchStartListener writes, so the screen opens on the list's current
 * filter.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.theme.ThemeController;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchPaymentStatusActivity_
        extends PaymentSearchActivity
        implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewBinder current so initFromBundle registers onViewChanged with it; the previous
        // notifier is restored once the parent's onCreate returns.
        OnViewChangedNotifier viewBinderOldValue = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Sets the filter fields before the parent's onCreate runs.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewBinderOldValue);
        // Setting the layout triggers onViewChanged through viewBinder.
        setContentView(R.layout.activity_search_payment_status);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    private void initFromBundle(Bundle inState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance_(this)
        ;
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        divisionSelector = ((OptionListViewGroup) hasViews.internalFindViewById(R.id.searchPaymentTypeVg));
        periodSelector = ((SearchDateView) hasViews.internalFindViewById(R.id.searchDateVg));
        keywordSelector = ((SearchKeywordView) hasViews.internalFindViewById(R.id.searchTextVg));
        searchButton = ((Button) hasViews.internalFindViewById(R.id.searchBtn));
        // The reset button is used only here and is not kept in a field; a plain View is enough to
        // take a click listener.
        View resetButton = hasViews.internalFindViewById(R.id.resetBtn);
        // Each listener is attached only when its view exists in the layout.
        if (searchButton != null) {
            searchButton.setOnClickListener(new SearchButtonClickListener(this));
        }
        if (resetButton != null) {
            resetButton.setOnClickListener(new ResetButtonClickListener(this));
        }
        // Runs after titleBar has been bound.
        setupTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    private void readIntentExtras() {
        // A key present with a null value sets its field to null. SearchStartListener always puts
        // all five keys, so after a dismissal has cleared the filter these fields arrive as null.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("startDate")) {
                startDate = ((String) extras_.getString("startDate"));
            }
            if (extras_.containsKey("endDate")) {
                endDate = ((String) extras_.getString("endDate"));
            }
            if (extras_.containsKey("keyword")) {
                keyword = ((String) extras_.getString("keyword"));
            }
            if (extras_.containsKey("searchDateType")) {
                dateType = ((SearchDateType) extras_.getSerializable("searchDateType"));
            }
            if (extras_.containsKey("paymentHostType")) {
                hostType = ((PaymentHostType) extras_.getSerializable("paymentHostType"));
            }
        }
    }

}
