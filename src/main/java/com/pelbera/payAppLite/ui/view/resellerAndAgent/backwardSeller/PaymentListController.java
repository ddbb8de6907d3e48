/*
 * Runs one paged payment list per status tab. loadData picks the remote call by status: REQUEST
 * goes to pagingPaymentRemotePost with createRemoteSearchData, while COMPLETE and CANCEL go to
 * pagingPayment with createSearchData, each with handlers that pass the page to onPageLoaded or
 * end the pull with a toast. createAdapter then turns the page content into PaymentAdapterData for
 * the adapter, casting the items according to the same status.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.member.view.PaymentListAdapter;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.model.data.payment.types.PageType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.model.data.search.PaymentSearchData;
import com.pelbera.core.model.types.ResellerPaymentSv;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListController;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PaymentListController extends PagedListController<Object>{
	
		ResellerPaymentSv paymentService;
		TogglePanelViewGroup listView2;
		Context context;
		PaymentListAdapter adapter;
		List<PaymentAdapterData> adapterItems = new ArrayList<PaymentAdapterData>();
		BackwardSellerStoreBaseActivity storeActivity;
		PaymentStatus status;
		PaymentSearchData searchData;

	@Override
	public void onCreate(Bundle instance) {
		super.onCreate(instance);
		// Cached for the service calls and for the error handlers' toasts.
		context = getContext();
	}

	@Override
	public LinearLayout createEmptyView() {
		return listView2;
	}
	
	@Override
	public void initViews() {
	}
	
	@Override
	public void loadData() {
		// The result panel is expanded only while a search is active on the store screen.
		this.listView2.setExpanded(storeActivity.isSearched());
		// A status other than these three sends no request.
		if(status == PaymentStatus.REQUEST){
			this.paymentService.pagingPaymentRemotePost(context, this.getPageIndex(),storeActivity.createRemoteSearchData(),new  PaymentRequestSuccessHandler(this),new  PaymentRequestErrorHandler(this));
		}else if(status == PaymentStatus.COMPLETE || status == PaymentStatus.CANCEL) {
			// Maps the tab status to the payment state used as the filter, for example CANCEL to
			// PaymentState.CANCEL.
			PaymentState state = status == PaymentStatus.COMPLETE? PaymentState.COMPLETE : PaymentState.CANCEL;
			this.paymentService.pagingPayment(context, this.getPageIndex(),storeActivity.createSearchData(state),new  PaymentSuccessHandler(this),new  PaymentErrorHandler(this));
		}
	}
	
	/**
	 * Must be called before the controller loads, since loadData and createAdapter both read
	 * storeActivity and status.
	 */
	public PaymentListController configure(BackwardSellerStoreBaseActivity activity, PaymentStatus status) {
		this.storeActivity = activity;
		this.status = status;
		return this;
	}
	
	@Override
	public ListDataAdapter createAdapter(Page p) {
		List<PaymentAdapterData> datas = new ArrayList<PaymentAdapterData>();
		// Items must match the status: request-tab pages hold CpPaymentRemoteRequest and the other
		// tabs hold CpPayment, or the cast throws ClassCastException.
		if(this.status == PaymentStatus.REQUEST){
			for(Object item : p.getContent()){
				PaymentAdapterData data = new PaymentAdapterData();
				data.setPaymentRequestData((CpPaymentRemoteRequest)item, PageType.SELLER_STORE);
				datas.add(data);
			}
			this.adapter.setItems(datas);
		}else if(this.status == PaymentStatus.COMPLETE || status == PaymentStatus.CANCEL){
			for(Object item : p.getContent()){
				PaymentAdapterData data = new PaymentAdapterData();
				if(status == PaymentStatus.COMPLETE ){
					data.setPaymentData((CpPayment)item, PaymentStatus.COMPLETE, PageType.SELLER_STORE);
				}else{
					data.setPaymentData((CpPayment)item, PaymentStatus.CANCEL, PageType.SELLER_STORE);
				}
				datas.add(data);
			}
			this.adapter.setItems(datas);
		}
		// The same adapter instance is returned whatever the status.
		return this.adapter;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads whenever the controller resumes, so criteria changed while it was hidden take
		// effect.
		this.refresh();
	}
}
