/*
 * Adds up the data counts and prices of every SumDataExt in the unsettled summary and writes the
 * count and the formatted price into the fragment's TextViews.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.common.data.SumDataExt;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.List;

class SummaryResultHandler implements ResultHandler<List<SumDataExt>>{
    final AdjustSummaryBaseFragment fragment;
    SummaryResultHandler(AdjustSummaryBaseFragment fragment){
        this.fragment = fragment;
    }

    public void success(List<SumDataExt> dataList){
        long cnt = 0;
        long totalPrice = 0;
        for (int i = 0; i < dataList.size(); i++) {
            cnt += dataList.get(i).getDataCnt();
            totalPrice += dataList.get(i).getPrice();
        }

        this.fragment.approvalCntText.setText(String.valueOf(cnt));
        // Example: entries (2, 15000) and (1, 5000) give count 3 and price 20000 before
        // formatting; an empty list gives 0 and 0.
        this.fragment.approvalPriceText.setText(TextFormatter.formatNumericString(String.valueOf(totalPrice)));

    }
}
