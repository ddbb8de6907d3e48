/*
 * Pages through the payment records of one settlement file. initViews binds the title bar, puts
 * adjustFileId into the shared searchData and starts the first load. Each loadData asks
 * paymentService for the current page, PaymentPageHandler returns it to onPageLoaded, and
 * createAdapter gives the page content to the adapter.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.widget.LinearLayout;

import app.member.view.AdjustPaymentListAdapter;
import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

/**
 * 정산 입출금 내역 조회 화면
 */
public class PaymentController extends PagedListActivity<CpPayment> {

    CommonTitleBar titleBar;

    TogglePanelViewGroup noDataView;

    String adjustFileId;

    PaymentSv paymentService;

    AdjustPaymentListAdapter adapter;

    CpPaymentSearchData searchData = new CpPaymentSearchData();

    Context context;

    @Override
    public void initViews() {
        context = this;
        titleBar.setContext(context);

        // adjustFileId must already be set here, because the filter is copied once and reused by
        // every page request.
        searchData.setAdjustFileID(adjustFileId);

        refresh();
    }

    @Override
    public LinearLayout createEmptyView() {
        return noDataView;
    }

    @Override
    public void loadData() {
        int pageIndex = getPageIndex();

        // Success goes to PaymentPageHandler and failure to PaymentErrorHandler, both bound to
        // this controller.
        paymentService.pagingPayment(context, pageIndex, searchData, new PaymentPageHandler(this), new PaymentErrorHandler(this));
    }

    @Override
    public ListDataAdapter createAdapter(Page<CpPayment> pageable) {
        // The page's content list is passed to the adapter as is, without the copy
        // AdjustFileController makes.
        adapter.setItems(pageable.getContent());

        return adapter;
    }
}
