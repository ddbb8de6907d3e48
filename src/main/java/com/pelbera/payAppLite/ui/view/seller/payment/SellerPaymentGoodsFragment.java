/*
 * Shows the seller's goods in a grid for payment, with a toggle panel as the empty view. Each
 * resume requests the goods list, and the result handler switches between the grid and the empty
 * view. A subscription on the payment data lasts as long as the view and is ended in
 * onDestroyView. setupEmptyView attaches the register listener and shows the panel when the main
 * account is not authorized.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import app.account.MemberSession;
import app.goods.PaymentDataSingleton;
import app.member.view.GoodsAdapter;

import com.pelbera.core.model.GoodsSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.baseView.BaseFragment;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import rx.Subscription;

public class SellerPaymentGoodsFragment extends BaseFragment {

    MemberSession dataState;

    GoodsSv goodsService;

    ApiInitialization apiInitialization;

    GoodsAdapter goodsAdapter;

    PaymentDataSingleton paymentClient;

    TogglePanelViewGroup emptyView;

    GridView goodsGrid;


    GoodsSearchData searchData;

    Context context;

    private Subscription cartSubscription;

    @Override
    public void onResume() {
        super.onResume();
        // Goods reload on every resume. For NONGHYEOB the company text is set after loadGoods, so
        // it replaces the noDataGood text that loadGoods may have set.
        loadGoods();
        if (themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            emptyView.setHtmlText(getResources().getString(R.string.goodsinfoWrite3_nh));
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        context = getContext();
        // The subscription ends with the view.
        cartSubscription = paymentClient.getInstance().subscribe(data -> paymentClient.getTempGoodsContainer());
        searchData = new GoodsSearchData();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a destroy with no subscription; clearing the field keeps a later
        // call from unsubscribing twice.
        if (cartSubscription != null) {
            cartSubscription.unsubscribe();
            cartSubscription = null;
        }
        super.onDestroyView();
    }

    void loadGoods() {
        // Each call sends a new default GoodsSearchData, not the searchData field.
        goodsService.gets(context, new GoodsSearchData(), new GoodsListResultHandler(this), new GoodsListErrorHandler(this));
        // When the session is not member-only, the panel is shown with noDataGood right after the
        // request is issued; GoodsListResultHandler later sets its visibility from the list it
        // receives.
        if (!dataState.isMemberOnly()) {
            emptyView.setVisible(true);
            emptyView.setHtmlText(context.getResources().getString(R.string.noDataGood));
        }
    }

    public void setupEmptyView() {
        // The register listener receives this fragment; the panel is forced visible only when the
        // main account is not authorized.
        emptyView.setListener(new GoodsRegisterClickListener(this));
        if (!dataState.isMainAuthorized()) {
            emptyView.setVisible(true);
        }
    }


}
