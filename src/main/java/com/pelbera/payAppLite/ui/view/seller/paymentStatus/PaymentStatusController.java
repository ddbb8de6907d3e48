/*
 * Loads one paged list of payments for a single status tab and turns each page into adapter rows.
 * configure must set the query source and the status before any load. loadData picks one of three
 * services by status; the matching success handler passes the page to onPageLoaded, while the
 * error handler ends the refresh and shows a toast. createAdapter casts each item to the type its
 * service returns, so the status must not change between a load and its adapter build. onResume
 * calls refresh, so each return to the screen reloads.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.member.view.PaymentListAdapter;

import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.PaymentRemoteSv;
import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.model.data.payment.types.PageType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListController;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import java.util.ArrayList;
import java.util.List;

//결제 상태별 결제 목록
public class PaymentStatusController extends PagedListController<Object> {
    /**
     * Set in onCreate and used by the handlers for toasts; it is null before onCreate runs.
     */
    Context context;

    PaymentListAdapter adapter;

    PaymentSv         paymentService;
    PaymentRemoteSv remoteService;
    PaymentActionSv actionService;

    /**
     * Supplies the search data and whether a search is applied; set through configure.
     */
    PaymentStatusBaseActivity query;
    PaymentStatus status;

    TogglePanelViewGroup emptyView3;

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void initViews() {
    }

    @Override
    public LinearLayout createEmptyView() {
        return emptyView3;
    }

    @Override
    public void loadData() {
        // Expands the empty view exactly when the query reports an applied search, re-evaluated on
        // every load.
        emptyView3.setExpanded(query.isSearchApplied());

        // Any status outside these four makes no request, so no handler is called.
        if(status == PaymentStatus.REQUEST) {
            remoteService.pagingPaymentRemotePost(context, getPageIndex(), query.buildRemoteRequestSearchData(),
                    new PaymentRemotePageSuccessHandler(this),
                    new RequestPageErrorHandler(this));
        } else if(status == PaymentStatus.COMPLETE || status == PaymentStatus.CANCEL) {
            // COMPLETE maps to PaymentState.COMPLETE, and CANCEL maps to PaymentState.CANCEL for
            // the payment search.
            PaymentState state = status == PaymentStatus.COMPLETE ?
                    PaymentState.COMPLETE :
                    PaymentState.CANCEL;
            paymentService.pagingPayment(context, getPageIndex(), query.buildPaymentSearchData(state),
                    new PaymentPageSuccessHandler(this),
                    new PaymentPageErrorHandler(this));
        } else if(status == PaymentStatus.CANCEL_REQUEST) {
            actionService.pagingPaymentCancelReq(context, getPageIndex(), query.buildCancelRequestSearchData(),
                    new CancelRequestPageSuccessHandler(this),
                    new CancelRequestPageErrorHandler(this));
        }
    }

    /**
     * Returns this so the call can be chained after construction. Call it before the controller
     * loads, since loadData and createAdapter read both fields.
     */
    public PaymentStatusController configure(PaymentStatusBaseActivity query, PaymentStatus status) {
        this.query = query;
        this.status = status;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public ListDataAdapter createAdapter(Page<Object> page) {
        List<PaymentAdapterData> adapterData = new ArrayList<>();
        if(status == PaymentStatus.REQUEST)
        {
            for (Object data : page.getContent()) {
                PaymentAdapterData adapterObject = new PaymentAdapterData();
                // Remote requests are tagged PageType.PAYMENT, while complete and canceled
                // payments below use PageType.NONE.
                adapterObject.setPaymentRequestData((CpPaymentRemoteRequest) data, PageType.PAYMENT);
                adapterData.add(adapterObject);
            }
            adapter.setItems(adapterData);
        } else if(status == PaymentStatus.COMPLETE || status == PaymentStatus.CANCEL)
        {
            for (Object data : page.getContent()) {
                PaymentAdapterData adapterObject = new PaymentAdapterData();
                // Both tabs share this loop; only the status passed to setPaymentData differs.
                if(status == PaymentStatus.COMPLETE)
                    adapterObject.setPaymentData((CpPayment) data, PaymentStatus.COMPLETE, PageType.NONE);
                else
                    adapterObject.setPaymentData((CpPayment) data, PaymentStatus.CANCEL, PageType.NONE);
                adapterData.add(adapterObject);
            }
            adapter.setItems(adapterData);
        } else if(status == PaymentStatus.CANCEL_REQUEST) {
            for (Object data : page.getContent()) {
                PaymentAdapterData adapterObject = new PaymentAdapterData();
                adapterObject.setCpPaymentCancelRequest((CpPaymentCancelRequest) data);
                adapterData.add(adapterObject);
            }
            adapter.setItems(adapterData);
        }
        return adapter;
    }
}
