/*
 * Shows completed payments that await settlement as a paged list on top of PagedListActivity. The
 * base class drives the cycle: loadData asks the payment service for the page at getPageIndex,
 * PagedResultHandler and PagedErrorHandler report back to this activity, and createAdapter turns
 * each Page into rows. titleBar, togglePanel, paymentService and adapter are never assigned in
 * this class, so they must be set before they are used.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.member.view.PaymentListAdapter;

import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PageType;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists completed payments page by page, reloading on every resume.
 */
public class AdjustReadyListBaseActivity extends PagedListActivity<Object>{

    Context context;

    TogglePanelViewGroup togglePanel;
    com.pelbera.core.ui.ViewGroup.CommonTitleBar titleBar;

    PaymentSv paymentService;

    PaymentListAdapter adapter;

    /**
     * Reused by every request; loadData rewrites the adjust states and payment state each time,
     * while any other filter set on it carries over between pages.
     */
    CpPaymentSearchData searchData = new CpPaymentSearchData();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Stored so the service call gets this activity as its Context.
        context = this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on each return to the screen, so it also runs after the first create.
        refresh();
    }

    @Override
    public void initViews(){
        // titleBar must already be set when the base class calls initViews.
        titleBar.setContext(this);
    }

    @Override
    public LinearLayout createEmptyView(){
        // The toggle panel stands in as the empty view when there are no rows.
        return togglePanel;
    }

    @Override
    public void loadData(){
        // Completed payments that wait for settlement (READY or HOLD).
        this.searchData.setPaymentAdjustStateIn(
                Arrays.asList(PaymentAdjustState.READY, PaymentAdjustState.HOLD));

        // Without an injected service nothing loads, and the list stays as it is.
        if(paymentService == null)
            return;

        // Set only after the service check, so a skipped load leaves the state filter as it was.
        this.searchData.setState(PaymentState.COMPLETE);

        // Which page is fetched is decided by PagedListActivity through getPageIndex, not here.
        paymentService.pagingPaymentFroMemberSub(context, getPageIndex(), this.searchData,
                new PagedResultHandler(this), new PagedErrorHandler(this));
    }

    @Override
    public ListDataAdapter createAdapter(Page<Object> page){
        List<PaymentAdapterData> adapterList = new ArrayList<PaymentAdapterData>();

        // Every element is assumed to be a CpPayment; anything else throws ClassCastException.
        for (Object o : page.getContent()){
            PaymentAdapterData pd = new PaymentAdapterData();
            // Every row is marked COMPLETE with PageType.NONE, whatever state the payment itself
            // carries.
            pd.setPaymentData( (CpPayment )o, PaymentStatus.COMPLETE, PageType.NONE);

            adapterList.add(pd);
        }

        // Reuses the single adapter and replaces its items rather than making a new one.
        adapter.setItems(adapterList);
        return adapter;
    }
}
