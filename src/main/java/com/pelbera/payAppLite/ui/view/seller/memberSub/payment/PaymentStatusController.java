/*
 * Hosts three payment status tabs for one sub member, in the order REQUEST, COMPLETE, CANCEL, with
 * their titles in the same order. startDate, endDate and subMemberId are filled from intent extras
 * before onCreate and are changed by StatusDateRangeListener. The tabs read them through
 * buildPaymentSearch and buildRemoteSearch, which copy the current values into a new search object
 * on each call.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Context;
import android.os.Bundle;

import app.pager.PagerActivity;

import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.model.types.DayMonthType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentStatusController extends PagerActivity<MemberSubPaymentListFragment> {

    CommonTitleBar titleBar;
    CalendarViewGroup monthSearchView;
    SearchResultView searchResultView;

    String startDate;
    String endDate;
    String subMemberId;

    List<MemberSubPaymentListFragment> tabs = new ArrayList<MemberSubPaymentListFragment>();
    List<String> tabNames = new ArrayList<String>();

    Context context;


    @Override
    public int getStartPage() {
        // Taken as an index into tabs, as setPage does, 1 opens the COMPLETE tab.
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = PaymentStatusController.this;
        // Arrays.asList gives a fixed-size list, and the names must stay in the same order as the
        // tabs added below.
        tabNames = Arrays.asList("요청", "완료", "취소");

        MemberSubPaymentListFragment tab1 = new MemberSubPaymentListFragmentBinder();
        tab1.init(this, PaymentStatus.REQUEST);
        tabs.add(tab1);

        MemberSubPaymentListFragment tab2 = new MemberSubPaymentListFragmentBinder();
        tab2.init(this, PaymentStatus.COMPLETE);
        tabs.add(tab2);

        MemberSubPaymentListFragment tab3 = new MemberSubPaymentListFragmentBinder();
        tab3.init(this, PaymentStatus.CANCEL);
        tabs.add(tab3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPage(int position) {
        // Each call reloads the tab at that index, so its next query uses the current dates.
        tabs.get(position).refresh();
    }

    @Override
    public void bindViews() {

        titleBar.setContext(this);
        titleBar.setTitle(context.getResources().getString(R.string.memberSubPaymentState));
        // The picker is seeded with startDate from the extras; ranges it reports go to
        // StatusDateRangeListener.
        monthSearchView.setYearMonth(DayMonthType.MONTH, startDate, false, new StatusDateRangeListener(this));
    }

    @Override
    public List getItems() {
        return tabs;
    }

    @Override
    public List<String> getTitles() {
        return tabNames;
    }

    /**
     * Built fresh on each call, so every query gets the given state and the latest dates and sub
     * member id.
     */
    public CpPaymentSearchData buildPaymentSearch(PaymentState state) {
        CpPaymentSearchData paymentSearch = new CpPaymentSearchData();
        paymentSearch.setState(state);
        paymentSearch.setStartDate(startDate);
        paymentSearch.setEndDate(endDate);
        paymentSearch.setSubMemberID(subMemberId);

        return paymentSearch;
    }

    /**
     * Same as buildPaymentSearch, but with no state.
     */
    public CpPaymenrRemoteReqSearchData buildRemoteSearch() {
        CpPaymenrRemoteReqSearchData remoteSearch = new CpPaymenrRemoteReqSearchData();
        remoteSearch.setStartDate(startDate);
        remoteSearch.setEndDate(endDate);
        remoteSearch.setSubMemberID(subMemberId);

        return remoteSearch;
    }
}
