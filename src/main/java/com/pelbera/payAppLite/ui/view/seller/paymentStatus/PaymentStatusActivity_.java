/*
 * Fills the fields PaymentStatusBaseActivity depends on. Before the parent's onCreate builds the
 * tabs, it sets the theme helper, the member session and the intent extras. Once the layout is
 * set, it binds the pager, tab bar, title bar and search chip view. The member session must be in
 * place before super.onCreate, because the base onCreate reads memberSession.isAuthCancelled() to
 * choose the tab set. onViewChanged ends with initPager, which by then has the tab list that the
 * base onCreate built.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.model.types.PaymentStatusTabType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj.TabBar;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentStatusActivity_
        extends PaymentStatusBaseActivity
        implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier viewBinderOldValue = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Must run before super.onCreate: the base onCreate dereferences memberSession, which
        // stays null until initFromBundle assigns it.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewBinderOldValue);
        // The layout is set after the base onCreate has filled items and titles, so initPager,
        // called from onViewChanged, sees the full tab list.
        setContentView(R.layout.activity_payment_status);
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
        memberSession = AccountInfo.getInstance_(this)
        ;
        readIntentExtras();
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
    public void onViewChanged(HasViews hasViews) {
        // Binds the four views the base class uses; titleBar and searchResultView must be non-null
        // before bindViews runs.
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        pageIndicator = ((TabBar) hasViews.internalFindViewById(R.id.jwTabBarController));
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        searchResultView = ((SearchResultView) hasViews.internalFindViewById(R.id.searchResultVg));
        initPager();
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("memberSubID")) {
                // memberSubID becomes subMemberId, which each build*SearchData method copies into
                // its query and which updateSearchResult shows first in the chip.
                subMemberId = ((String) extras_.getString("memberSubID"));
            }
            if (extras_.containsKey("startDate")) {
                startDate = ((String) extras_.getString("startDate"));
            }
            if (extras_.containsKey("endDate")) {
                endDate = ((String) extras_.getString("endDate"));
            }
            if (extras_.containsKey("paymentStatusTabType")) {
                // tabType drives getStartPage: CANCEL opens index 2, and any other value,
                // including a missing key, opens index 1.
                tabType = ((PaymentStatusTabType) extras_.getSerializable("paymentStatusTabType"));
            }
        }
    }

}
