/*
 * Hosts the payment-status tabs and holds the search filter they share. onCreate picks the tab set
 * from the member session: four tabs when isAuthCancelled() is true and two otherwise, each a
 * PaymentStatusTabFragment_ configured with one PaymentStatus. The filter fields are read from the
 * intent, sent to the search screen by SearchStartListener, replaced in onActivityResult and
 * cleared by DismissReloadListener. Each of those last two changes refreshes only the tab in view.
 * The build*SearchData methods copy the current filter into request objects, and
 * updateSearchResult mirrors the filter into the chip view.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.MemberSession;
import app.pager.PagerActivity;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentCancelReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.model.types.PaymentStatusTabType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentStatusBaseActivity extends PagerActivity<PaymentStatusController> {

    /**
     * Assigned by the generated subclass before onCreate runs; onCreate reads it without a null
     * check.
     */
    MemberSession memberSession;

    CommonTitleBar titleBar;


    /**
     * items and titles are index-aligned: the tab at position i has title i and was configured
     * with the i-th PaymentStatus in onCreate.
     */
    List<PaymentStatusController> items = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    SearchResultView searchResultView;

    String subMemberId;
    /**
     * Empty dates mean no range: updateSearchResult shows a range only when both ends are
     * non-empty.
     */
    String startDate = "";
    String endDate = "";
    PaymentStatusTabType tabType;


    String keyword = "";
    /**
     * dateType goes into none of the queries built here; it only travels to the search screen and
     * back.
     */
    SearchDateType dateType = SearchDateType.ALL;
    PaymentHostType hostType = null;
    /**
     * Set true when a search result is accepted and back to false when the chip is dismissed.
     */
    boolean searchApplied = false;


    /**
     * Set to this in onCreate; bindViews and SearchStartListener both use it, so neither may run
     * before onCreate.
     */
    Context context;

    //<editor-fold desc="공통 목록 서치">

    public PaymentStatusBaseActivity() {

    }

    /**
     * Builds a new request from the current filter on each call, adding the given state; fields
     * that resetSearchFields left null are passed on as null.
     */
    public CpPaymentSearchData buildPaymentSearchData(PaymentState state) {
        CpPaymentSearchData searchData = new CpPaymentSearchData();
        searchData.setState(state);
        searchData.setStartDate(startDate);
        searchData.setEndDate(endDate);
        searchData.setKeyword(keyword);
        searchData.setSubMemberID(subMemberId);
        searchData.setHostType(hostType);
        return searchData;
    }

    public boolean isSearchApplied() {
        return searchApplied;
    }

    /**
     * Same filter as buildPaymentSearchData, but with no state set.
     */
    public CpPaymentCancelReqSearchData buildCancelRequestSearchData() {
        CpPaymentCancelReqSearchData cancelRequestSearchData = new CpPaymentCancelReqSearchData();
        cancelRequestSearchData.setStartDate(startDate);
        cancelRequestSearchData.setEndDate(endDate);
        cancelRequestSearchData.setKeyword(keyword);
        cancelRequestSearchData.setSubMemberID(subMemberId);
        cancelRequestSearchData.setHostType(hostType);
        return cancelRequestSearchData;
    }

    /**
     * Same filter, limited to the REQUEST and REQUEST_CANCEL request states through a new list on
     * each call.
     */
    public CpPaymenrRemoteReqSearchData buildRemoteRequestSearchData() {
        CpPaymenrRemoteReqSearchData searchData = new CpPaymenrRemoteReqSearchData();
        searchData.setStartDate(startDate);
        searchData.setEndDate(endDate);
        searchData.setKeyword(keyword);
        searchData.setSubMemberID(subMemberId);
        searchData.setHostType(hostType);
        List<PaymentRequestStateType> requestStateTypes = new ArrayList<>();
        requestStateTypes.add(PaymentRequestStateType.REQUEST);
        requestStateTypes.add(PaymentRequestStateType.REQUEST_CANCEL);
        searchData.setStateTypeIn(requestStateTypes);
        return searchData;
    }

    @Override
    public void setPage(int index) {
        // index must be within items; only that tab is refreshed.
        items.get(index).refresh();
    }

    /**
     * Needs titleBar and searchResultView bound and context set, so it must run after both
     * onViewChanged and onCreate.
     */
    @Override
    public void bindViews() {
        // The chip reflects the filter that came in with the intent, and the queries use it too.
        titleBar.setContext(this);
        updateSearchResult();
        titleBar.setLeftListener(new SearchStartListener(this));
        searchResultView.setListener(new DismissReloadListener(this));
        titleBar.setTitle(context.getResources().getString(R.string.paymentState));
    }


    @Override
    public int getStartPage() {
        // CANCEL maps to index 2, the CANCEL tab of the four-tab set; any other value, null
        // included, maps to index 1, the COMPLETE tab in either set.
        return tabType == PaymentStatusTabType.CANCEL ? 2 : 1;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public List<String> getTitles() {
        return titles;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the search screen's result is handled, that is request code 0 from
        // SearchStartListener together with RESULT_OK; any other result leaves the filter
        // unchanged.
        if (requestCode != 0 || resultCode != RESULT_OK) {
            return;
        }
        // Every filter field except subMemberId is replaced, and an extra missing from data yields
        // null. subMemberId is not touched, so a sub-member filter from the intent survives a new
        // search.
        startDate = data.getStringExtra("startDate");
        endDate = data.getStringExtra("endDate");
        keyword = data.getStringExtra("keyword");
        dateType = (SearchDateType) data.getSerializableExtra("searchDateType");
        hostType = (PaymentHostType) data.getSerializableExtra("paymentHostType");
        // For example, startDate s, endDate e, keyword k and hostType MAIN_ID make the chip show
        // s~e, then k, then the main-id label, after which the visible tab reloads.
        searchApplied = true;
        updateSearchResult();
        items.get(getCurrentIndex()).refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Four tabs when the session reports isAuthCancelled(), two otherwise; Arrays.asList gives
        // a fixed-size list, so titles cannot be appended to later.
        if (memberSession.isAuthCancelled()) {
            titles = Arrays.asList("요청", "완료", "취소", "취소요청");
            items.add(new PaymentStatusTabFragment_());
            // configure is called right after each add, so items.get(i) refers to the fragment
            // just added.
            items.get(0).configure(this, PaymentStatus.REQUEST);
            items.add(new PaymentStatusTabFragment_());
            items.get(1).configure(this, PaymentStatus.COMPLETE);
            items.add(new PaymentStatusTabFragment_());
            items.get(2).configure(this, PaymentStatus.CANCEL);
            items.add(new PaymentStatusTabFragment_());
            items.get(3).configure(this, PaymentStatus.CANCEL_REQUEST);
        } else {
            titles = Arrays.asList("요청", "완료");
            items.add(new PaymentStatusTabFragment_());
            items.get(0).configure(this, PaymentStatus.REQUEST);
            items.add(new PaymentStatusTabFragment_());
            items.get(1).configure(this, PaymentStatus.COMPLETE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void updateSearchResult() {
        List<String> serachParams = new ArrayList<>();
        // subMemberId is shown whenever it is non-null, even if empty, unlike the date range and
        // the keyword.
        if (subMemberId != null) {
            serachParams.add(subMemberId);
        }

        // The range is shown as start~end only when both ends are non-null and non-empty; a single
        // end alone adds nothing.
        if (startDate != null && endDate != null && !startDate.isEmpty() && !endDate.isEmpty()) {
            serachParams.add(startDate + "~" + endDate);
        }

        if (keyword != null && !keyword.isEmpty()) {
            serachParams.add(keyword);
        }
        // Each of the three host types adds its label, and null adds none.
        if (hostType == PaymentHostType.MAIN_ID) {
            serachParams.add(getBaseContext().getResources().getString(R.string.mainId));
        } else if (hostType == PaymentHostType.SUB_ID) {
            serachParams.add(getBaseContext().getResources().getString(R.string.subId));
        } else if (hostType == PaymentHostType.DELEGATE) {
            serachParams.add(getBaseContext().getResources().getString(R.string.delgate));
        }
        searchResultView.setSerachResult(serachParams);
    }

    void resetSearchFields() {
        // Every field, the intent's subMemberId included, becomes null rather than returning to
        // the empty starting dates; the chip is not rebuilt here.
        subMemberId = null;
        startDate = null;
        endDate = null;
        keyword = null;
        dateType = SearchDateType.ALL;
        hostType = null;
    }

    //</editor-fold>


}
