/*
 * Shows one paged list of member-sub payments, and the status given to init picks its source:
 * REQUEST pages come from the remote-request service, while COMPLETE and CANCEL pages come from
 * the payment service. The host controller supplies the Context and the search filters. loadData
 * issues the request for the current page index, and createAdapter wraps each page entry in a
 * PaymentAdapterData and puts it into the shared list adapter. The services, the adapter and
 * contentView are assigned by MemberSubPaymentListFragmentBinder. init must run before loadData,
 * because status picks the branch and host builds the search.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.member.view.PaymentListAdapter;

import com.pelbera.core.model.PaymentRemoteSv;
import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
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

public class MemberSubPaymentListFragment extends PagedListController<Object> {


    @Override
    public void onResume() {
        super.onResume();
        // Calls the inherited refresh on every resume, not only after creation, so each return to
        // this list starts a reload.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println(">>>>> MemberSubPaymentTabListViewFragment!!!!!!!! "+paymentSv);
    }

    @Override
    public void initViews() {
        // contentView is the no-data panel that the binder looks up as R.id.noData; it is made
        // visible here and is also what createEmptyView returns.
        contentView.setVisible(true);
    }

    @Override
    public LinearLayout createEmptyView() {
        return contentView;
    }

    @Override
    public void loadData() {

        // Only REQUEST, COMPLETE and CANCEL load anything; any other status, or a null one when
        // init was never called, makes loadData do nothing.
        if (status == PaymentStatus.REQUEST) {
            paymentRemoteSv.pagingPaymentRemotePostForMemberSub(context, getPageIndex(), host.buildRemoteSearch(),
                    new RequestPageResultHandler(this),
                    new RequestErrorHandler(this));
        } else if (status == PaymentStatus.COMPLETE || status == PaymentStatus.CANCEL) {
            // Maps the list status to the payment state for the host's search; for example, CANCEL
            // becomes PaymentState.CANCEL.
            PaymentState state = status == PaymentStatus.COMPLETE ? PaymentState.COMPLETE : PaymentState.CANCEL;

            paymentSv.pagingPaymentFroMemberSub(context, getPageIndex(), host.buildPaymentSearch(state),
                    new PaymentPageResultHandler(this),
                    new PaymentErrorHandler(this));
        }
    }

    PaymentRemoteSv paymentRemoteSv;

    PaymentSv paymentSv;

    TogglePanelViewGroup contentView;

    PaymentListAdapter listAdapter;

    Context context;

    PaymentStatusController host;

    PaymentStatus status;

    /**
     * The host is stored both as controller and as Context, which compiles only because
     * PaymentStatusController is a Context; the method returns this so it can be chained after
     * construction.
     */
    public MemberSubPaymentListFragment init(PaymentStatusController host, PaymentStatus status) {
        this.host = host;
        this.context = host;
        this.status = status;
        return this;
    }

    @Override
    public ListDataAdapter createAdapter(Page<Object> page) {

        List<PaymentAdapterData> paymentList = new ArrayList<>();
        // Entries are cast according to status, so REQUEST pages must hold CpPaymentRemoteRequest
        // and COMPLETE or CANCEL pages must hold CpPayment; any other element type throws
        // ClassCastException.
        if (status == PaymentStatus.REQUEST) {
            for (Object data : page.getContent()) {

                PaymentAdapterData paymentAdapterData = new PaymentAdapterData();
                paymentAdapterData.setPaymentRequestData((CpPaymentRemoteRequest) data, PageType.MEMBERSUB_PAYMENT);
                paymentList.add(paymentAdapterData);
            }
            // The same injected adapter is filled and returned for every page; no new adapter is
            // created here.
            listAdapter.setItems(paymentList);
        } else if (status == PaymentStatus.COMPLETE || status == PaymentStatus.CANCEL) {
            for (Object data : page.getContent()) {
                PaymentAdapterData paymentAdapterData = new PaymentAdapterData();
                // Completed rows pass COMPLETE and cancelled rows pass CANCEL, both with
                // PageType.NONE, whereas request rows use MEMBERSUB_PAYMENT.
                if( status == PaymentStatus.COMPLETE) {
                    paymentAdapterData.setPaymentData((CpPayment)data, PaymentStatus.COMPLETE, PageType.NONE);
                }else{
                    paymentAdapterData.setPaymentData((CpPayment)data, PaymentStatus.CANCEL, PageType.NONE);
                }
                paymentList.add(paymentAdapterData);
            }
            listAdapter.setItems(paymentList);
        }
        // For any other status the adapter is returned without setItems being called here.
        return listAdapter;
    }
}
