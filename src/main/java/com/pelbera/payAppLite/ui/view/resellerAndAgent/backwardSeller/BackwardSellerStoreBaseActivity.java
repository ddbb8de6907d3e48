/*
 * Holds the store list screen's search criteria and its three status tabs. Each tab controller
 * reads startDate, endDate and keyword through createSearchData or createRemoteSearchData when it
 * loads, so a change to the fields only takes effect on the next refresh. Search results arrive in
 * onActivityResult, and ResetSearchListener undoes them through clearSearch.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.MemberSession;
import app.pager.PagerActivity;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackwardSellerStoreBaseActivity extends PagerActivity<PaymentListController>{
	
	CommonTitleBar titleBar;
	MemberSession helper;
	SearchResultView searchResultView;

	String startDate = "";
	String endDate = "";
	String keyword = "";
	SearchDateType searchDateType = SearchDateType.ALL;
	/**
	 * Decides whether each controller's panel is expanded in loadData; onActivityResult sets it
	 * and only ResetSearchListener clears it.
	 */
	boolean searched = false;
	
	/**
	 * The index order must match tabTitles, because setPage and getCurrentIndex look up
	 * controllers by position.
	 */
	List<PaymentListController> controllers = new ArrayList<PaymentListController>();
	List<String> tabTitles = new ArrayList<String>();
	Context context;

	/**
	 * The pager opens on tab 2 (취소).
	 */
	@Override
	public int getStartPage() {
		return 2;
	}

	@Override
	public List getItems() {
		return controllers;
	}
	
	@Override
	public List<String> getTitles() {
		return tabTitles;
	}
	
	public CpPaymentSearchData createSearchData(PaymentState state){
		CpPaymentSearchData data = new CpPaymentSearchData();
		data.setState(state);
		data.setStartDate(startDate);
		data.setEndDate(endDate);
		data.setKeyword(keyword);
		return data;
	}
	
	@Override
	public void setPage(int index) {
		// Reloads the tab at index, which must lie in 0..2.
		controllers.get(index).refresh();
	}
	
	@Override
	public void bindViews() {
		titleBar.setContext(this);
		// The result view is filled before clearSearch runs, so it shows any dates read from the
		// intent extras while the fields themselves end up null.
		this.updateSearchResult();
		titleBar.setLeftListener(new SearchLaunchListener(this));
		searchResultView.setListener(new ResetSearchListener(this));
		clearSearch();
		titleBar.setContext(context);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Request code 0 is the one SearchLaunchListener uses; a cancelled search leaves every
		// field unchanged.
		if(requestCode == 0 && resultCode == RESULT_OK){
			startDate = data.getStringExtra("startDate");
			endDate = data.getStringExtra("endDate");
			keyword = data.getStringExtra("keyword");
			searchDateType = (SearchDateType) data.getSerializableExtra("searchDateType");
			searched = true;
			updateSearchResult();
			// Only the visible tab reloads now; the other tabs pick up the new criteria on their
			// next refresh.
			controllers.get(getCurrentIndex()).refresh();
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Arrays.asList gives a fixed-size list, so no title can be added later; its order matches
		// the controllers added below.
		tabTitles = Arrays.asList("요청", "완료", "취소");
		controllers.add(new SellerStoreStatusFragment().configure(this, PaymentStatus.REQUEST));
		controllers.add(new SellerStoreStatusFragment().configure(this, PaymentStatus.COMPLETE));
		controllers.add(new SellerStoreStatusFragment().configure(this, PaymentStatus.CANCEL));
	}
	
	@Override
	public void onDestroy() { 
		super.onDestroy();
	}
	
	public boolean isSearched(){
		return this.searched;
	}

	/**
	 * The request tab filter always holds the REQUEST and REQUEST_CANCEL states plus the shared
	 * dates and keyword; searchDateType is not sent.
	 */
	public CpPaymenrRemoteReqSearchData createRemoteSearchData() {
		CpPaymenrRemoteReqSearchData data = new CpPaymenrRemoteReqSearchData();
		List<PaymentRequestStateType> stList = new ArrayList<PaymentRequestStateType>();  
		stList.add(PaymentRequestStateType.REQUEST);  
		stList.add(PaymentRequestStateType.REQUEST_CANCEL);  
		data.setStateTypeIn(stList);
		data.setStartDate(startDate);
		data.setEndDate(endDate);
		data.setKeyword(keyword);
		return data;
	}
	
	void updateSearchResult(){
		List<String> result = new ArrayList<String>();
		// A range entry needs both dates non-empty: startDate "S" with endDate "E" gives "S~E",
		// one date alone adds nothing, and with no criteria the view gets an empty list.
		if(startDate != null && endDate != null && !startDate.isEmpty() && !endDate.isEmpty()){
			result.add(startDate+"~"+endDate);
		}
		if(keyword != null && !keyword.isEmpty()){
			result.add(keyword);
		}
		searchResultView.setSerachResult(result);
	}
	
	void clearSearch(){
		// Sets null rather than "", and leaves searched as it is.
		startDate = null;
		endDate = null; 
		keyword = null;	
		searchDateType = SearchDateType.ALL;
	}
	
}
