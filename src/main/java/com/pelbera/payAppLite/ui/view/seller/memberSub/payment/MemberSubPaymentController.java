/*
 * Drives a single-page list of member-sub payment summaries, filtered by date range, auth type,
 * use state and keyword. Listeners and handlers in this package change searchData, requestSortType
 * and the filter fields directly and then call refresh. loadData sends searchData to the service,
 * and PaymentListResultHandler wraps the reply into one page that createAdapter loads into the
 * shared listAdapter. The search screen's result comes back through onActivityResult with request
 * code 0, and dismissing the chip view clears the filters through loadMore.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.member.dialog.CheckListDialog;
import app.member.view.MemberSubPaymentAdapter;

import com.pelbera.core.model.CpMemberSubSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.search.PaymentSearchData;
import com.pelbera.core.model.types.DayMonthType;
import com.pelbera.core.model.types.PaymentSortType;
import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import app.res.strings.util.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class MemberSubPaymentController extends PagedListActivity<CpMemberSubPaymentData> {

    CommonTitleBar titleBar;
    CalendarViewGroup monthSearchView;
    SearchResultView searchResultView;
    TogglePanelViewGroup noDataView;

    TextView dateTextView;
    TextView sortTextView;

    CpMemberSubPaymentSearchData searchData = new CpMemberSubPaymentSearchData();

    MemberSubPaymentAdapter listAdapter;

    List<CpMemberSubPaymentData> payments = new ArrayList<CpMemberSubPaymentData>();

    SearchAuthType authType = SearchAuthType.ALL;
    SearchUseType useType = SearchUseType.ALL;

    Calendar calendar;

    PaymentSearchData paymentSearchData;
    PaymentSortType sortType;

    PaymentSortType requestSortType;


    Context context;
    String keyWord;

    CpMemberSubSv memberSubService;

    /**
     * sortType is changed only by the sort dialog and marks its checked option. requestSortType is
     * what loadData sends, and a search, a filter reset or a date change puts it back to
     * TOTAL_PRICE_DESC.
     */
    public MemberSubPaymentController() {

        calendar = new GregorianCalendar(Locale.KOREA);
        sortType = PaymentSortType.TOTAL_PRICE_DESC;
        requestSortType = PaymentSortType.TOTAL_PRICE_DESC;
    }

    @Override
    public LinearLayout createEmptyView() {
        // noDataView is null until onViewChanged has bound the layout.
        return noDataView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = MemberSubPaymentController.this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 is the one SearchLaunchListener passes to startActivityForResult. A cancelled
        // search leaves every filter unchanged.
        if( requestCode == 0 ) {
            if(resultCode == RESULT_OK){
                authType = (SearchAuthType)data.getSerializableExtra("searchAuthType");
                useType = (SearchUseType)data.getSerializableExtra("searchUseType");
                // The keyword is written to searchData only when present, but the keyWord field
                // takes the extra even when it is null.
                if(data.getStringExtra("keyWord") != null ) {
                    searchData.setKeyword(data.getStringExtra("keyWord"));
                }
                keyWord = data.getStringExtra("keyWord");

                // Builds the chip labels alongside the filters. For example, with MAINAUTH, ALL
                // and keyword "abc", the chips are the mainAuth string and "abc", mainAuth is true
                // and useEnable is null.
                List<String> serachList = new ArrayList<String>();
                if (authType == SearchAuthType.SIMPLE) {
                    searchData.setMainAuth(false);
                    serachList.add(getBaseContext().getResources().getString(R.string.simple));
                } else if (authType == SearchAuthType.MAINAUTH) {
                    searchData.setMainAuth(true);
                    serachList.add(getBaseContext().getResources().getString(R.string.mainAuth));
                } else {
                    searchData.setMainAuth(null);
                }
                if (useType == SearchUseType.USE) {
                    searchData.setUseEnable(true);
                    serachList.add(getBaseContext().getResources().getString(R.string.use));
                } else if (useType == SearchUseType.UNNUSE) {
                    searchData.setUseEnable(false);
                    serachList.add(getBaseContext().getResources().getString(R.string.useNone));
                } else {
                    searchData.setUseEnable(null);
                }

                // An empty keyword adds no chip.
                if(keyWord != null && !keyWord.isEmpty()) {
                    serachList.add(keyWord);
                }
                // Expands the empty view for a filtered search; loadMore collapses it again when
                // the filters are cleared.
                noDataView.setExpanded(true);
                searchResultView.setSerachResult(serachList);
                requestSortType = PaymentSortType.TOTAL_PRICE_DESC;
                refresh();
            }
        }
    }

    @Override
    public void loadData() {
        // Copied on every load so the request carries the latest sort. Failures reach
        // PaymentListErrorHandler, which takes no action.
        searchData.setPaymentSortType(requestSortType);
        memberSubService.getMemberSubPaymentDatas(context, searchData, new PaymentListResultHandler(this), new PaymentListErrorHandler(this));
    }

    @Override
    public void initViews() {
        titleBar.setContext(context);
        titleBar.setLeftListener(new SearchLaunchListener(this));

        // The month picker is seeded with today's date formatted by DateFormatter. Each range it
        // reports goes to PaymentDateRangeListener, which sets the dates and reloads.
        monthSearchView.setYearMonthDay(DayMonthType.MONTH, DateFormatter.format(new Date()), true, new PaymentDateRangeListener(this));

        searchResultView.setListener(new SearchResetListener(this));
    }

    @Override
    public ListDataAdapter createAdapter(Page<CpMemberSubPaymentData> page) {
        // Copies the page content into a new list and hands it to the one listAdapter. Each load
        // therefore replaces the adapter's items, and the same adapter instance is returned every
        // time.
        List<CpMemberSubPaymentData> items = new ArrayList<CpMemberSubPaymentData>();
        for(CpMemberSubPaymentData member:page.getContent()){
            items.add(member);
        }
        listAdapter.setItems(items);
        return listAdapter;
    }

    /**
     * Drops the auth, use and keyword filters, collapses the empty view and reloads with the
     * default sort.
     */
    void loadMore() {
        // Unlike onActivityResult, this leaves authType and useType as they were, so the next
        // search screen opens with the previous options.
        searchData.setMainAuth(null);
        searchData.setUseEnable(null);
        searchData.setKeyword(null);
        keyWord = null;
        noDataView.setExpanded(false);
        requestSortType = PaymentSortType.TOTAL_PRICE_DESC;
        refresh();
    }

    public void showSortDialog() {
        List<CheckListDialogData> sortSource = Arrays.asList(
            new CheckListDialogData(context.getResources().getString(R.string.totalPriceDesc), PaymentSortType.TOTAL_PRICE_DESC),
            new CheckListDialogData(context.getResources().getString(R.string.totalPriceAsc), PaymentSortType.TOTAL_PRICE_ASC),
            new CheckListDialogData(context.getResources().getString(R.string.cntDesc), PaymentSortType.CNT_DESC),
            new CheckListDialogData(context.getResources().getString(R.string.cntAsc), PaymentSortType.CNT_ASC)
        );

        // The dialog opens with sortType checked; its choice is read only when it is dismissed.
        CheckListDialog sortDialog = new CheckListDialog(context, themeHelper, sortSource, sortType, null);

        sortDialog.show();
        // Any dismissal, including a cancel, runs SortDialogDismissListener, which applies
        // whatever the dialog reports as selected and reloads.
        sortDialog.setOnDismissListener(new SortDialogDismissListener(this, sortDialog));
    }

}
