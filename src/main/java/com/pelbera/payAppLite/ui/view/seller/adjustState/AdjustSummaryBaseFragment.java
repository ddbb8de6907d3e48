/*
 * Base fragment for settlement summaries: every onResume calls refresh, which requests the
 * unsettled sum from adjustService and lets SummaryResultHandler fill approvalCntText and
 * approvalPriceText. adjustService must be assigned before the first onResume, as refresh
 * dereferences it.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.AdjustSv;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseFragment;

import java.util.Arrays;

public class AdjustSummaryBaseFragment extends BaseFragment{

    Context context;

    TextView approvalCntText;
    TextView approvalPriceText;
    TextView lastPriceText;
    LinearLayout readyListLayout;

    CpPaymentSearchData searchData = new CpPaymentSearchData();

    AdjustSv adjustService;

    AdjustStatusBaseActivity listener;

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the fragment.
     */
    public AdjustSummaryBaseFragment setListener(AdjustStatusBaseActivity listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Captured once here; openReadyList starts its activity from it.
        context = getContext();
    }

    public void openReadyList(){
        Intent intent = new Intent(context, AdjustReadyListActivity_.class);
        startActivity(intent);
    }

    public void refresh(){
        // Sets the state filter to READY and HOLD before every request.
        this.searchData.setPaymentAdjustStateIn(
                Arrays.asList(PaymentAdjustState.READY, PaymentAdjustState.HOLD));

        this.adjustService.getNoAdjustSum(context, new SummaryResultHandler(this), new SummaryErrorHandler(this));
    }


}
